/*
 * Collects a phone number and a second contact account to redeem a gift, sends the exchange
 * request, and on success replaces itself with a confirmation dialog. The companion's
 * showExchangeDialog builds the dialog, stores the gift and shows it. onCreate then registers the
 * dialog as a sticky-forever observer of the "UserBean" bus channel, and onChanged copies each
 * posted user into userBean. Both text fields report to onTextChanged, which enables the confirm
 * button only while both hold non-blank text. A confirm click checks the phone, needs userBean and
 * its token, and calls exchangeGift with the gift's shop id; dismiss unregisters the observer.
 */
package com.prinovik.popGames.ui.home.redenvelope;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.DialogDismissListener;
import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.ActivityUtils;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.DialogButtonListener3;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.BaseDialog2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.GiftExchangeResponseBean;
import com.prinovik.popGames.bean.GiftInfoBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.DialogContentGiftExchangeBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GiftExchangeDialog extends BaseDialog2 implements TextWatcher, Observer<UserBean> {
   public static final GiftExchangeDialog.Companion companion = new GiftExchangeDialog.Companion((DefaultConstructorMarker)null);
   /**
    * Kept so dismiss can tell whether the dialog was opened from an Activity and report the
    * dismissal to ActivityUtils.
    */
   public final Context context;
   /**
    * Set by showExchangeDialog and read through getGiftBean when the confirm click sends the
    * request, so a dialog built without it throws at that point.
    */
   public GiftInfoBean giftBean;
   /**
    * Assigned only after show() returns, so it is still null while onCreate runs.
    */
   public RedEnvelopeFragment fragment;
   public DialogContentGiftExchangeBinding contentBinding;
   /**
    * Latest user posted on the "UserBean" channel. It is null until one arrives, and in that case
    * a confirm click only shows a network-failure toast.
    */
   public UserBean userBean;

   @Override
   public int getContentLayoutId() {
      return 2131492945;
   }

   @Override
   public View createContentView() {
      View view = super.createContentView();
      // A null view from the base class ends in a NullPointerException, and no binding is made.
      if (view == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         // The binding is stored once here. Every later read checks it and throws an
         // uninitialized-property exception if this step has not run.
         DialogContentGiftExchangeBinding binding = DialogContentGiftExchangeBinding.bindView(view);
         Intrinsics.checkExpressionValueIsNotNull(binding, "DialogContentGiftExchangeBinding.bindView(view)");
         this.contentBinding = binding;
         return view;
      }
   }

   @Override
   public void dismiss() {
      super.dismiss();
      // observeStickyForever has no lifecycle owner, so the observer stays registered until it is
      // removed here. Without this step the bus would keep reaching the dialog after it closes.
      LiveEventBus.get("UserBean", UserBean.class).removeObserver((Observer)this);
      // Only an Activity context is reported; any other Context is passed over.
      if (this.context instanceof Activity) {
         ActivityUtils.onDialogDismissed((Activity)this.context);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Sticky delivery hands over the last posted UserBean at once. If one was posted earlier,
      // userBean is filled without waiting for a new post.
      LiveEventBus.get("UserBean", UserBean.class).observeStickyForever((Observer)this);
      this.getHeader().setTitle("联系方式");
      DialogContentGiftExchangeBinding binding = this.contentBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
         throw null;
      } else {
         // Both fields share this dialog as their TextWatcher, so an edit in either one reruns the
         // enable check in onTextChanged.
         binding.etPhoneNumber.addTextChangedListener((TextWatcher)this);
         binding = this.contentBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
            throw null;
         } else {
            binding.etWechatNumber.addTextChangedListener((TextWatcher)this);
            binding = this.contentBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
               throw null;
            } else {
               Button confirmButton = binding.btnConfirmExchange;
               Intrinsics.checkExpressionValueIsNotNull(confirmButton, "contentBinding.btnConfirmExchange");
               // Starts disabled because both fields start empty; in this class only onTextChanged
               // turns it on.
               confirmButton.setEnabled(false);
               binding = this.contentBinding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
                  throw null;
               } else {
                  binding.btnConfirmExchange.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public final void onClick(View v) {
                        DialogContentGiftExchangeBinding currentBinding = GiftExchangeDialog.this.contentBinding;
                        if (currentBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
                           throw null;
                        } else {
                           EditText editText = currentBinding.etPhoneNumber;
                           Intrinsics.checkExpressionValueIsNotNull(editText, "contentBinding.etPhoneNumber");
                           Editable text = editText.getText();
                           Intrinsics.checkExpressionValueIsNotNull(text, "contentBinding.etPhoneNumber.text");
                           // Trimmed so spaces around the number neither fail validation nor reach
                           // the request.
                           String phoneNumber = StringsKt.trim(text).toString();
                           currentBinding = GiftExchangeDialog.this.contentBinding;
                           if (currentBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
                              throw null;
                           } else {
                              editText = currentBinding.etWechatNumber;
                              Intrinsics.checkExpressionValueIsNotNull(editText, "contentBinding.etWechatNumber");
                              text = editText.getText();
                              Intrinsics.checkExpressionValueIsNotNull(text, "contentBinding.etWechatNumber.text");
                              String wechatAccount = StringsKt.trim(text).toString();
                              // The phone is the only field whose format is checked. The second
                              // field just has to be non-blank, which the button state already
                              // required before the click.
                              if (!AppUtils.isValidPhone(phoneNumber)) {
                                 ToastUtils.showToast("请输入正确的手机号！");
                              } else {
                                 UserBean user = GiftExchangeDialog.this.userBean;
                                 // With no user from the bus there is no token, so no request is
                                 // sent and a retry message is shown instead.
                                 if (user == null) {
                                    ToastUtils.showToast("网络链接失败，请稍后重试！");
                                 } else {
                                    String token = user.getToken();
                                    // A user without a token throws a NullPointerException here
                                    // instead of sending a request.
                                    if (token == null) {
                                       Intrinsics.throwNpe();
                                       throw null;
                                    }
                                    // Sends the token, the gift's shop id, the trimmed phone and
                                    // the trimmed second account. Results come back through
                                    // HttpCallback2, and only onSuccess is overridden here.
                                    GameApiClient.INSTANCE.exchangeGift(token, GiftExchangeDialog.getGiftBean(GiftExchangeDialog.this).getShopId(), phoneNumber, wechatAccount).enqueue(new HttpCallback2(true) {
                                       {
                                          // The success dialog's buttons and dismiss listener get
                                          // this answer and reach the exchange dialog through it.
                                          requester = GiftExchangeDialog.this;
                                       }

                                       @Override
                                       public void onSuccess(Object data) {
                                          GiftExchangeResponseBean response = (GiftExchangeResponseBean)data;
                                          // The exchange dialog closes first, which also
                                          // unregisters its bus observer, and then the
                                          // confirmation dialog opens.
                                          GiftExchangeDialog.this.dismiss();
                                          Context context = GiftExchangeDialog.this.getContext();
                                          Intrinsics.checkExpressionValueIsNotNull(context, "context");
                                          String checkBoxText = context.getResources().getString(2131689565);
                                          Intrinsics.checkExpressionValueIsNotNull(checkBoxText, "context.resources.getStr….string.doNotRemindAgain)");
                                          // Index 0 goes to the cancel button and index 1 to the
                                          // confirm button; both listeners also receive this
                                          // callback.
                                          DialogButtonListener3 cancelListener = new DialogButtonListener3(0, this);
                                          DialogButtonListener3 confirmListener = new DialogButtonListener3(1, this);
                                          // The confirmation can be cancelled and has no close
                                          // icon, custom view or sub-text. Its confirm button
                                          // leads to a game ("去游戏") and its cancel button offers
                                          // to show off the prize ("炫耀一下").
                                          CommonDialog dialog = new CommonDialog(context);
                                          dialog.setCancelable(true);
                                          dialog.cancelable = true;
                                          dialog.confirmBtnText = "去游戏";
                                          dialog.cancelBtnText = "炫耀一下";
                                          dialog.confirmListener = confirmListener;
                                          dialog.cancelListener = cancelListener;
                                          dialog.title = "兑换成功";
                                          dialog.showCheckbox = false;
                                          // checkboxText is filled in even though showCheckbox is
                                          // false, so the box stays hidden.
                                          dialog.checkboxText = checkBoxText;
                                          dialog.contentText = "提交成功！预计 3-5 个工作日发货~玩游戏可领取更多碎片哦~";
                                          dialog.customViewProvider = null;
                                          dialog.showCloseIcon = false;
                                          dialog.subContentText = null;
                                          dialog.show();
                                          // Only the cancel button gets a different background;
                                          // the confirm button keeps its default look.
                                          Button cancelButton = dialog.getContentBinding().cancelButton;
                                          Intrinsics.checkExpressionValueIsNotNull(cancelButton, "dialog.contentBinding.cancelButton");
                                          cancelButton.setBackground(GiftExchangeDialog.this.getContext().getDrawable(2131231129));
                                          // However the confirmation is dismissed, the dismissal
                                          // goes to a DialogDismissListener built with this
                                          // callback.
                                          dialog.setOnDismissListener(new DialogDismissListener(this));
                                       }
                                    });
                                 }
                              }
                           }
                        }
                     }
                  });
               }
            }
         }
      }
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      DialogContentGiftExchangeBinding binding = this.contentBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
         throw null;
      } else {
         EditText editText = binding.etPhoneNumber;
         Intrinsics.checkExpressionValueIsNotNull(editText, "contentBinding.etPhoneNumber");
         Editable text = editText.getText();
         Intrinsics.checkExpressionValueIsNotNull(text, "contentBinding.etPhoneNumber.text");
         CharSequence phoneNumber = StringsKt.trim(text);
         binding = this.contentBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
            throw null;
         } else {
            editText = binding.etWechatNumber;
            Intrinsics.checkExpressionValueIsNotNull(editText, "contentBinding.etWechatNumber");
            text = editText.getText();
            Intrinsics.checkExpressionValueIsNotNull(text, "contentBinding.etWechatNumber.text");
            CharSequence wechatAccount = StringsKt.trim(text);
            binding = this.contentBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
               throw null;
            } else {
               Button confirmButton = binding.btnConfirmExchange;
               Intrinsics.checkExpressionValueIsNotNull(confirmButton, "contentBinding.btnConfirmExchange");
               confirmButton.setEnabled(!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(wechatAccount));
            }
         }
      }
   }

   /**
    * Left empty; onTextChanged alone drives the button state.
    */
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void onChanged(UserBean t) {
      this.userBean = t;
   }

   /**
    * Static accessor used from the click handler. It throws an uninitialized-property exception
    * when giftBean was never set.
    */
   public static final GiftInfoBean getGiftBean(GiftExchangeDialog dialog) {
      GiftInfoBean giftBean = dialog.giftBean;
      if (giftBean == null) {
         Intrinsics.throwUninitializedPropertyAccessException("giftBean");
         throw null;
      } else {
         return giftBean;
      }
   }

   /**
    * A null context throws through the Kotlin parameter check, reported under the name "activity".
    */
   public GiftExchangeDialog(Context context) {
      super(context);
      if (context == null) {
         Intrinsics.checkParameterIsNotNull(context, "activity");
         throw null;
      }
      this.context = context;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * giftBean is stored before show(), so it is in place before the user can press confirm.
       * fragment is stored after show(), by which point onCreate has already run.
       */
      public final GiftExchangeDialog showExchangeDialog(Context context, GiftInfoBean giftBean, RedEnvelopeFragment fragment) {
         if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
         }
         if (giftBean == null) {
            Intrinsics.checkParameterIsNotNull(giftBean, "giftBean");
            throw null;
         }
         GiftExchangeDialog dialog = new GiftExchangeDialog(context);
         dialog.giftBean = giftBean;
         dialog.show();
         dialog.fragment = fragment;
         return dialog;
      }
   }
}
