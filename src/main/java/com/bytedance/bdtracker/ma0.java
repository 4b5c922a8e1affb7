package com.bytedance.bdtracker;

import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.home.mine.settings.BindPhoneActivity;

/**
 * Runs after a first phone binding succeeds: the number is recorded on the shared user and in the
 * prefs, and the screen closes.
 */
public final class ma0 extends HttpCallback2<Object> {

    public final BindPhoneActivity activity;
    public final String phone;

    public ma0(BindPhoneActivity activity, String phone, boolean showErrorToast) {
        super(showErrorToast);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.show("绑定成功");
        // The screen's UserBean is the one every screen got from the sticky "UserBean" event,
        // so setting the number there updates them all.
        UserBean user = activity.user;
        if (user != null) {
            user.setMobile(phone);
        }
        AppPrefs.prefs.setUserPhone(phone);
        activity.finish();
    }
}
