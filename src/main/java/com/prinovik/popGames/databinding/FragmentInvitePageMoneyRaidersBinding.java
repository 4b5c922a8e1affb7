/*
 * Abstract base for the money raiders page binding. It exposes a single TextView, found through
 * the subclass's id table, as a public final field.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInvitePageMoneyRaidersBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public FragmentInvitePageMoneyRaidersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
