/*
 * Declares the binding for a coin-record list item. It holds the bindable GoldCoinRecordBean,
 * which ItemMyAssetsGoldRecordBindingImpl sets through setGoldCoinRecord and turns into text and a
 * color on the row.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.GoldCoinRecordBean;

public abstract class ItemMyAssetsGoldRecordBinding extends ViewDataBinding {
  @Bindable
  public GoldCoinRecordBean mGoldCoinRecord;

  public ItemMyAssetsGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusView, LinearLayout topBgView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemMyAssetsGoldRecordBindingImpl stores the record, marks it dirty and schedules a rebind,
   * and it accepts null.
   */
  public abstract void setGoldCoinRecord(@Nullable GoldCoinRecordBean goldCoinRecord);
}
