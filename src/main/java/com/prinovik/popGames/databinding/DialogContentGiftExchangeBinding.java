package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * Holds the gift-exchange dialog's code input, name input and exchange button. It declares no
 * bindable variables, so it only locates views.
 */
public abstract class DialogContentGiftExchangeBinding extends ViewDataBinding {
  @NonNull
  public final Button exchangeButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText nameInput;

  public DialogContentGiftExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button exchangeButton, EditText codeInput, EditText nameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeButton = exchangeButton;
    this.codeInput = codeInput;
    this.nameInput = nameInput;
  }

  /**
   * Binds an already-inflated root against dialog_content_gift_exchange using the default binding
   * component.
   */
  public static DialogContentGiftExchangeBinding bindView(@NonNull View root) {
    return bind(DataBindingUtil.getDefaultComponent(), root, R.layout.dialog_content_gift_exchange);
  }

}
