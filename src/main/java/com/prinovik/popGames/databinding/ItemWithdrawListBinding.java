/*
 * Declares the views of a withdraw list row (amount, divider, badge and title) plus the bindable
 * WithdrawListBeanV2 item. A subclass locates the views, passes them in the order amount, divider,
 * badge, title, and implements setItem to store the item and schedule the row update.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.WithdrawListBeanV2;

public abstract class ItemWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public WithdrawListBeanV2 mItem;

  public ItemWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountView, View dividerView, TextView badgeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.dividerView = dividerView;
    this.badgeView = badgeView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable WithdrawListBeanV2 item);
}
