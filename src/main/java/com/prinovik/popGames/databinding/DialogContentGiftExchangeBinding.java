/*
 * Abstract binding base for the gift-exchange dialog. Its constructor stores the views a generated
 * subclass pulls from its bindings array, and bindView attaches a binding to a root already
 * inflated from this layout.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * Holds the gift-exchange dialog's phone input, second-account input and confirm button. It declares no
 * bindable variables, so it only locates views.
 */
public abstract class DialogContentGiftExchangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmExchange;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etWechatNumber;

  /**
   * Views arrive in the order confirm button, phone input, second input; the subclass maps its
   * slots into that order.
   */
  public DialogContentGiftExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmExchange, EditText etPhoneNumber,
      EditText etWechatNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmExchange = btnConfirmExchange;
    this.etPhoneNumber = etPhoneNumber;
    this.etWechatNumber = etWechatNumber;
  }

  /**
   * The cast assumes the root came from dialog_content_gift_exchange.
   */
  public static DialogContentGiftExchangeBinding bindView(@NonNull View root) {
    return (DialogContentGiftExchangeBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.dialog_content_gift_exchange);
  }

}
