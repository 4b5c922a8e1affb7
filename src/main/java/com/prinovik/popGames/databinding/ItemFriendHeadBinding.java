/*
 * Base binding for a friend item layout that exposes only its avatar, an AutoLoadImageView passed
 * in by the subclass, as a final field; it declares no bindable variables.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public abstract class ItemFriendHeadBinding extends ViewDataBinding {
  @NonNull
  public final AutoLoadImageView avatar;

  public ItemFriendHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLoadImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
