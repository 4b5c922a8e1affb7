/*
 * Lets the signed-in user bind a phone number by SMS code, or replace a bound one after first
 * verifying it. onCreate observes the sticky UserBean event to store the user and choose which
 * panel to show, wires the buttons, and creates the countdown timer. requestVerifyCode and
 * submitBind check the number field, then send requests through GameApiClient. Both read the
 * stored user's mobile to choose between first binding and the change path. On the change path,
 * changeNumberMode decides between verifying the old number and submitting the new one. Views are
 * looked up through a per-activity id cache.
 */
package com.prinovik.popGames.ui.home.mine.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.bdtracker.ActivityUtils;
import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.BindPhoneCallback;
import com.bytedance.bdtracker.BindPhoneSuccessCallback;
import com.bytedance.bdtracker.ChangePhoneCallback;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityBindPhoneBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 绑定手机界面
 */
public final class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {
    /**
     * Kotlin-style companion holder; its constructor ignores the marker argument, and start
     * launches this screen with an explicit intent.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created at the end of onCreate and started only after a send-code request succeeds.
     */
    public VerifyCountdownTimer timer; // 验证码倒计时
    /**
     * Set from each UserBean event. requestVerifyCode and submitBind read its mobile and token, so
     * they rely on an event having arrived first.
     */
    public UserBean user;
    /**
     * Raw map from boxed view id to View, filled lazily by findCachedViewById.
     */
    public HashMap cachedViews;
    /**
     * Starts false and only setChangeNumberMode changes it. When a number is bound, submitBind
     * sends the verify request while this is false and the change request while it is true.
     */
    public Boolean changeNumberMode = false; // 是否处于换绑模式

    public final void setChangeNumberMode(Boolean changeNumberMode) {
        this.changeNumberMode = changeNumberMode;
    }

    public final VerifyCountdownTimer getTimer() {
        return timer;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final void start(@NonNull Activity activity) {
            activity.startActivity(new Intent(activity, BindPhoneActivity.class));
        }
    }

    /** Kotlin callers open the screen as BindPhoneActivity.start(activity). */
    public static void start(@NonNull Activity activity) {
        Companion.start(activity);
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the soft keyboard on every path that closes the screen through finish.
        ActivityUtils.hideSoftInput(this);
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops pending onTick and onFinish callbacks from
        // updating views of a destroyed activity; clearing the field makes sendVerifyCode's null
        // check skip the start.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    // Not getUser(): Context.getUser() returns a UserHandle.
    public final UserBean getUserBean() {
        return user;
    }

    public final void setUser(@NonNull UserBean user) {
        this.user = user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 监听用户改变
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, userBean -> {
            // 设置新的用户
            setUser(userBean);
            // 数据绑定
            getBinding().setUser(userBean);

            // With no mobile on record, shows the input-and-code panel with the first-binding hint
            // and hides the bound-number panel; otherwise showBoundNumber does the reverse. This
            // runs on every UserBean post, so a later post that carries a mobile switches to the
            // bound-number panel.
            if (TextUtils.isEmpty(getUserBean().getMobile())) {
                //如果没有绑定手机
                ((TextView) findCachedViewById(R.id.tv_phone_bd_hint)).setText("输入您需要绑定的手机号");
                ((TextView) findCachedViewById(R.id.tv_phone_bd_hint)).setText("输入您需要绑定的手机号");
                ((LinearLayout) findCachedViewById(R.id.ll_phone_bd_verif)).setVisibility(View.VISIBLE);
                ((LinearLayout) findCachedViewById(R.id.ll_phone_bd_number)).setVisibility(View.GONE);
            } else {
                showBoundNumber(this);
            }
        });

        // 点击更换手机号
        ((TextView) findCachedViewById(R.id.tv_phone_bd_change_number)).setOnClickListener(new View.OnClickListener() {
            // Enters the change path: shows the input panel again with the security hint and
            // prefills the number field with the current mobile. The next code request and submit
            // then target the old number, with type 4 in both requestVerifyCode and verifyCode.
            @Override
            public final void onClick(View view) {
                ((LinearLayout) findCachedViewById(R.id.ll_phone_bd_verif)).setVisibility(View.VISIBLE);
                ((LinearLayout) findCachedViewById(R.id.ll_phone_bd_number)).setVisibility(View.GONE);
                ((TextView) findCachedViewById(R.id.tv_phone_bd_hint)).setText("为了您的手机账号安全，请先验证原手机信息");
                ((TextView) findCachedViewById(R.id.tv_phone_bd_hint)).setTextColor(getResources().getColor(2131099841));
                ((EditText) findCachedViewById(R.id.et_phone_bd_number)).setText(getUserBean().getMobile());
            }
        });

        // 返回按钮
        ((AppCompatImageView) findCachedViewById(R.id.back_btn)).setOnClickListener(v -> onBackPressed());
        // 监听输入变化
        ((EditText) findCachedViewById(R.id.et_phone_bd_verify)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                TextView bindView = (TextView) findCachedViewById(R.id.tv_phone_bd_bind);
                // Four or more characters make the bind button clickable, with the active
                // background and the label 验证. Fewer characters restore the inactive background
                // and the label 绑定 and make it unclickable. For example, a third digit keeps it
                // disabled and the fourth enables it.
                if (((EditText) findCachedViewById(R.id.et_phone_bd_verify)).getText().length() >= 4) {
                    bindView.setBackgroundResource(2131230962);
                    bindView.setClickable(true);
                    bindView.setText("验证");
                } else {
                    bindView.setBackgroundResource(2131230963);
                    bindView.setClickable(false);
                    bindView.setText("绑定");
                }
            }
        });

        // 获取验证码
        ((TextView) findCachedViewById(R.id.tv_phone_bd_get_verify)).setOnClickListener(v -> requestVerifyCode(this));

        // 绑定
        ((TextView) findCachedViewById(R.id.tv_phone_bd_bind)).setOnClickListener(v -> {
            submitBind(this);
        });

        // 60000 ms in total, ticking every 1000 ms, so the get-code button counts down about sixty
        // seconds.
        this.timer = new VerifyCountdownTimer(60000, 1000);
    }

    /**
     * 显示绑定的号码
     */
    public static final void showBoundNumber(BindPhoneActivity activity) {
        ((LinearLayout) activity.findCachedViewById(R.id.ll_phone_bd_verif)).setVisibility(View.GONE);
        ((LinearLayout) activity.findCachedViewById(R.id.ll_phone_bd_number)).setVisibility(View.VISIBLE);
        TextView number_textView;
        // The bound-number panel shows the stored user's mobile, written only if the view is
        // found.
        if ((number_textView = (TextView) activity.findCachedViewById(R.id.tv_phone_bd_number)) != null) {
            number_textView.setText(activity.getUserBean().getMobile());
        }
    }

    public static final void requestVerifyCode(BindPhoneActivity bindPhoneActivity) {
        EditText numberView = (EditText) bindPhoneActivity.findCachedViewById(R.id.et_phone_bd_number);
        String phone = String.valueOf(numberView != null ? numberView.getText() : null);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("电话号码不能为空");
            return;
        }
        // Each failed check shows a toast and returns before any request is sent.
        if (!AppUtils.isValidPhone(phone)) {
            ToastUtils.show("请输入正确的电话号码");
            return;
        }

        // Type 2 is sent when no mobile is bound (first binding) and type 4 when one exists;
        // submitBind's verify step passes the same 4.
        if (TextUtils.isEmpty(bindPhoneActivity.getUserBean().getMobile())) {
            // 如果没有绑定手机号
            bindPhoneActivity.sendVerifyCode(phone, 2);
        } else {
            bindPhoneActivity.sendVerifyCode(phone, 4);
        }

    }

    /**
     * Checks the number's presence, then its format, then that a code was entered, and stops at
     * the first failure with a toast. The code's length is not checked here; only the text
     * watcher's four-character rule gates the button.
     */
    public static final void submitBind(BindPhoneActivity bindPhoneActivity) {
        EditText numberView = (EditText) bindPhoneActivity.findCachedViewById(R.id.et_phone_bd_number);
        EditText verifyView = (EditText) bindPhoneActivity.findCachedViewById(R.id.et_phone_bd_verify);
        if (TextUtils.isEmpty(numberView.getText().toString())) {
            ToastUtils.show("电话号码不能为空");
            return;
        }

        if (!AppUtils.isValidPhone(numberView.getText().toString())) {
            ToastUtils.show("请输入正确的电话号码");
            return;
        }

        if (TextUtils.isEmpty(verifyView.getText().toString())) {
            ToastUtils.show("验证码不能为空");
            return;
        }

        // 如果没有绑定手机号
        if (TextUtils.isEmpty(bindPhoneActivity.getUserBean().getMobile())) {
            // First binding. requireNonNull throws NullPointerException before any request if the
            // token is missing; BindPhoneSuccessCallback receives the activity and the entered
            // phone.
            String phone = numberView.getText().toString();
            // 绑定手机号
            GameApiClient.INSTANCE.bindPhone(
                    Objects.requireNonNull(bindPhoneActivity.getUserBean().getToken()),
                    phone,
                    verifyView.getText().toString()
            ).enqueue(new BindPhoneSuccessCallback(bindPhoneActivity, phone, true));
        } else {
            // 换绑模式
            if (bindPhoneActivity.changeNumberMode) {
                // 请求换绑接口
                bindPhoneActivity.changePhone(
                        numberView.getText().toString(),
                        verifyView.getText().toString()
                );
            } else {
                // 否则验证手机号
                bindPhoneActivity.verifyCode(
                        numberView.getText().toString(),
                        verifyView.getText().toString(),
                        4
                );
            }

        }
    }

    /**
     * Sends the token, new number and code; ChangePhoneCallback receives the activity and the new
     * number.
     */
    private void changePhone(String newPhone, String smsCode) {
        ChangePhoneCallback callback = new ChangePhoneCallback(this, newPhone, true);
        GameApiClient.INSTANCE.changePhone(Objects.requireNonNull(getUserBean().getToken()), newPhone, smsCode).enqueue(callback);
    }

    /**
     * Checks the code for the given number using the token. BindPhoneCallback receives the
     * activity, which exposes setChangeNumberMode.
     */
    private void verifyCode(String phone, String smsCode, int type) {
        BindPhoneCallback callback = new BindPhoneCallback(this, true);
        GameApiClient.INSTANCE.verifyPhone(Objects.requireNonNull(getUserBean().getToken()), phone, smsCode, type).enqueue(callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    /**
     * 发送验证码
     */
    public final void sendVerifyCode(String phone, int type) {
        // The request is asynchronous and only onSuccess is overridden, so the countdown and the
        // toast happen only after the server accepts it.
        GameApiClient.INSTANCE.sendSmsCode(phone, type).enqueue(new HttpCallback2<Object>(true) {
            @Override
            public void onSuccess(Object data) {
                if (timer != null) {
                    timer.start();
                }
                ToastUtils.show("验证码已发送，请注意查收");
            }
        });
    }

    /**
     * 按 id 缓存查找到的视图
     */
    public View findCachedViewById(int i) {
        // Creates the cache on first use. A null lookup result is stored too, but the null check
        // below makes the next call look the id up again.
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(i);
        if (view == null) {
            view = findViewById(i);
            cachedViews.put(i, view);
        }
        return view;
    }

    /**
     * Inner, non-static class, so its callbacks can reach the enclosing activity's
     * findCachedViewById.
     */
    public final class VerifyCountdownTimer extends CountDownTimer {
        public VerifyCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView getVerifyView = (TextView) findCachedViewById(R.id.tv_phone_bd_get_verify);
            getVerifyView.setBackgroundResource(2131230964);
            getVerifyView.setClickable(false);
            // Whole seconds left, truncated: 45300 ms shows 45S. The button stays unclickable with
            // the counting background while it runs.
            getVerifyView.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and idle background once the whole countdown has
            // elapsed.
            TextView getVerifyView = (TextView) findCachedViewById(R.id.tv_phone_bd_get_verify);
            getVerifyView.setText("获取验证码");
            getVerifyView.setClickable(true);
            getVerifyView.setBackgroundResource(2131230965);
        }
    }
}
