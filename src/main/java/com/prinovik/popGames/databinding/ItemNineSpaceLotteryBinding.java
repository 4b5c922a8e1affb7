/*
 * Declares three bindable inputs of a nine-space lottery cell: the prize item, an int index and a
 * LiveData of Integer. A subclass implements each setter, highlights the cell when the int equals
 * the LiveData's value and shows an icon chosen by the item.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.prinovik.popGames.bean.NineWheelItemBean;

public abstract class ItemNineSpaceLotteryBinding extends ViewDataBinding {
  @Bindable
  public LiveData<Integer> mIndexLiveData;

  @Bindable
  public int mSelectedIndex;

  @Bindable
  public NineWheelItemBean mWheelItem;

  public ItemNineSpaceLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedIndex(int selectedIndex);

  public abstract void setIndexLiveData(@Nullable LiveData<Integer> indexLiveData);

  public abstract void setWheelItem(@Nullable NineWheelItemBean wheelItem);
}
