package com.bytedance.bdtracker;

import android.content.DialogInterface;
import android.view.View;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.home.money.WithdrawActivity;
import com.prinovik.popGames.ui.home.money.WithdrawResultCallback;

/**
 * After the withdraw-success dialog closes, a user still in the withdraw guide is shown the last
 * step: the overlay that points at the back button.
 */
public final class WithdrawSuccessDismissListener implements DialogInterface.OnDismissListener {
    public final WithdrawResultCallback callback;

    public WithdrawSuccessDismissListener(WithdrawResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        WithdrawActivity activity = this.callback.activity;
        UserBean user = activity.getUserBean();
        View backButton = activity.findCachedViewById(R.id.back_btn);
        if (user != null && user.getWithdraw_guide() == 0 && backButton != null) {
            WithdrawGuide2 guide = new WithdrawGuide2(activity);
            guide.inflate2();
            guide.attachTo(activity.getBinding().containerFrame);
            guide.bindView(backButton);
            guide.show();
        }
    }
}
