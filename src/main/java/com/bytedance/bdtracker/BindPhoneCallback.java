/*
 * Receives the result of checking the user's current phone number in BindPhoneActivity. On success
 * it toasts that the original number passed and asks for the new one, switches the activity into
 * change-number mode, clears the number and code inputs and rewrites the hint. On error it runs
 * the base handling and then toasts the server message.
 */
package com.bytedance.bdtracker;

import android.widget.EditText;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.home.mine.settings.BindPhoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneCallback extends HttpCallback2<Object> {

    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity, boolean enableProgress) {
        super(enableProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        ToastUtils.show("原手机号校验成功，请输入新手机号");
        activity.setChangeNumberMode(true);
        ((EditText) activity.findCachedViewById(R.id.et_phone_bd_number)).setText("");
        ((EditText) activity.findCachedViewById(R.id.et_phone_bd_verify)).setText("");
        TextView tvPhoneBdHint = (TextView) activity.findCachedViewById(R.id.tv_phone_bd_hint);
        Intrinsics.checkExpressionValueIsNotNull(tvPhoneBdHint, "tv_phone_bd_hint");
        tvPhoneBdHint.setText("输入您需要更换的手机号");
        ((TextView) activity.findCachedViewById(R.id.tv_phone_bd_hint)).setTextColor(activity.getResources().getColor(2131099781));
    }

    @Override
    public void onError(int code, String msg) {
        // A null message fails the Kotlin parameter check, which throws before the base handler or
        // toast run.
        if (msg == null) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            throw null;
        }
        super.onError(code, msg);
        ToastUtils.show(msg);
    }
}
