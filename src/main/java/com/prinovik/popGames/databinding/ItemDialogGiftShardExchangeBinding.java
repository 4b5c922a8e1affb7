/*
 * Declares the bindable shard count text and selected flag for a shard exchange item, with
 * abstract setters that the subclass implements to store each value and schedule a rebind.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogGiftShardExchangeBinding extends ViewDataBinding {
  @Bindable
  public String shardCount;

  @Bindable
  public boolean selected;

  public ItemDialogGiftShardExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShardCount(@Nullable String shardCount);

  public abstract void setSelected(boolean selected);
}
