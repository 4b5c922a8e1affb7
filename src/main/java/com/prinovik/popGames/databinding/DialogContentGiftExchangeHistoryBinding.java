/*
 * Abstract binding base for the gift-exchange history dialog: it holds the history RecyclerView
 * and a bindable count whose changes go through setCount to the generated subclass.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.R;

public abstract class DialogContentGiftExchangeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyList;

  /**
   * Set this through setCount; assigning the field directly sets no dirty flag, so visibilities
   * are not recomputed.
   */
  @Bindable
  public int count;

  public DialogContentGiftExchangeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
  }

  public abstract void setCount(int count);

  public static DialogContentGiftExchangeHistoryBinding bindView(@NonNull View root) {
    return (DialogContentGiftExchangeHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.dialog_content_gift_exchange_history);
  }

}
