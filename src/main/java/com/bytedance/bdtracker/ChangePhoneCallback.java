package com.bytedance.bdtracker;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.home.mine.settings.BindPhoneActivity;

/**
 * Runs after the bound number was changed to a new one: the new number is recorded on the shared
 * user, handed on to the screens that show it, and in the prefs, and the screen closes.
 */
public final class ChangePhoneCallback extends HttpCallback2<Object> {

    public final BindPhoneActivity activity;
    public final String phone;

    public ChangePhoneCallback(BindPhoneActivity activity, String phone, boolean showErrorToast) {
        super(showErrorToast);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.show("手机号更换成功");
        // The changed user is handed on through the sticky "UserBean" event, so the screens that
        // show the number (settings) show the new one.
        UserBean user = activity.user;
        if (user != null) {
            user.setMobile(phone);
            LiveEventBus.get("UserBean", UserBean.class).broadcast(user, true, true);
        }
        AppPrefs.prefs.setUserPhone(phone);
        activity.finish();
    }
}
