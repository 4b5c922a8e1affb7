/*
 * Abstract base for the money history page binding. Its only view is a RecyclerView, exposed as a
 * public final field.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInvitePageMoneyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentInvitePageMoneyHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
