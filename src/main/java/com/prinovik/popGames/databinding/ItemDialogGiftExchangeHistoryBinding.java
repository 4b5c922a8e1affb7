/*
 * Declares three bindable string variables for an exchange history row: gift name, date and
 * status. They are public fields that the subclass reads during binding, and each has an abstract
 * setter that the shown implementation uses to store the value and schedule a rebind.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogGiftExchangeHistoryBinding extends ViewDataBinding {
  @Bindable
  public String giftName;

  @Bindable
  public String exchangeDate;

  @Bindable
  public String exchangeStatus;

  public ItemDialogGiftExchangeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGiftName(@Nullable String giftName);

  public abstract void setExchangeDate(@Nullable String exchangeDate);

  public abstract void setExchangeStatus(@Nullable String exchangeStatus);
}
