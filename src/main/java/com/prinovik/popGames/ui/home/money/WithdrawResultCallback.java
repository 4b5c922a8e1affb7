/*
 * Handles the withdraw request's result for WithdrawActivity. A failure reloads the amount list. A
 * success refreshes coins and amounts, then shows a success dialog whose dismissal is handled by
 * WithdrawSuccessDismissListener.
 */
package com.prinovik.popGames.ui.home.money;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.WithdrawSuccessDismissListener;
import com.prinovik.popGames.bean.WithdrawResultBean;

public final class WithdrawResultCallback extends HttpCallback2<WithdrawResultBean> {
    @Override
    public void onError(int code, String msg) {
        // Only the amount list is reloaded here; the coin balance is not refreshed on error.
        WithdrawActivity.loadMountsFrom(this.activity);
    }

    @Override
    public void onSuccess(WithdrawResultBean result) {
        // Both requests are enqueued before the dialog appears, so their responses may arrive
        // while it is showing.
        this.activity.refreshUserCoins();
        this.activity.loadMounts();
        Context context = this.activity;
        String checkText = context.getResources().getString(2131689565);
        CommonDialog dialog = new CommonDialog(context);
        dialog.setCancelable(true);
        dialog.cancelable = true;
        dialog.confirmBtnText = "知道啦";
        dialog.cancelBtnText = null;
        dialog.cancelListener = null;
        dialog.confirmListener = null;
        dialog.title = "提现成功";
        dialog.showCheckbox = false;
        dialog.checkboxText = checkText;
        dialog.contentText = "预计1小时内到账您的微信零钱，请留意零钱到账通知哦。";
        dialog.customViewProvider = null;
        dialog.showCloseIcon = false;
        dialog.subContentText = null;
        dialog.show();
        // The dismiss listener receives this callback object, through which it can reach the
        // activity field.
        dialog.setOnDismissListener(new WithdrawSuccessDismissListener(this));
    }

    public WithdrawResultCallback(LifecycleOwner owner, AppCompatActivity activity, boolean showLoading, WithdrawActivity target) {
        super(owner, activity, showLoading, false);
        this.activity = target;
    }

    public final WithdrawActivity activity;
}
