package com.bytedance.bdtracker;

import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.CheckInInfoBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.home.mine.IntegralTaskActivity;

/**
 * The login-bonus list requested by an integral check-in task's button: it opens the check-in
 * dialog for the user.
 */
public final class IntegralCheckInCallback extends HttpCallback2<CheckInInfoBean> {
    public final UserBean user;
    public final IntegralTaskActivity activity;

    public IntegralCheckInCallback(UserBean user, LifecycleOwner owner, IntegralTaskActivity activity) {
        super(owner);
        this.user = user;
        this.activity = activity;
    }

    @Override
    public void onSuccess(CheckInInfoBean info) {
        if (info != null) {
            CheckInDialog.Companion.create(activity, info, user);
        }
    }
}
