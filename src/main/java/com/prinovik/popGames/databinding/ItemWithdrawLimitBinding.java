package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one withdraw-limit day marker. The label view is held by the implementation.
 */
public abstract class ItemWithdrawLimitBinding extends ViewDataBinding {
  @Bindable
  public Boolean mLimitReached;

  @Bindable
  public String mMessage;

  public ItemWithdrawLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLimitReached(@Nullable Boolean limitReached);

  public abstract void setMessage(@Nullable String message);
}
