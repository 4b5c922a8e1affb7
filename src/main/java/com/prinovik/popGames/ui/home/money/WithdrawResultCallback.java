package com.prinovik.popGames.ui.home.money;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.bdtracker.s;
import com.bytedance.bdtracker.w40;
import com.bytedance.bdtracker.za0;
import com.prinovik.popGames.bean.WithdrawResultBean;

/**
 * On success this refreshes coins and tiers, then reports that the withdrawal went through. On
 * failure it only reloads tiers.
 */
public final class WithdrawResultCallback extends w40 {
    @Override
    public void a(int code, String msg) {
        // Reloading also clears the chosen tier, since MountListCallback resets withdrawList.
        WithdrawActivity.loadMountsFrom(this.activity);
    }

    @Override
    public void a(Object o) {
        WithdrawResultBean result = (WithdrawResultBean) o;
        this.activity.refreshUserCoins();
        this.activity.loadMounts();
        Context context = this.activity;
        String checkText = context.getResources().getString(2131689565);
        s dialog = new s(context);
        dialog.setCancelable(true);
        dialog.n = true;
        dialog.d = "知道啦";
        dialog.e = null;
        dialog.f = null;
        dialog.g = null;
        dialog.h = "提现成功";
        dialog.k = false;
        dialog.l = checkText;
        dialog.i = "预计1小时内到账您的微信零钱，请留意零钱到账通知哦。";
        dialog.o = null;
        dialog.p = false;
        dialog.j = null;
        dialog.show();
        // The dismiss listener is set after show(), so it still fires when the dialog is closed.
        dialog.setOnDismissListener(new za0(this));
    }

    public WithdrawResultCallback(LifecycleOwner owner, AppCompatActivity activity, boolean showLoading, WithdrawActivity target) {
        super(owner, activity, showLoading, false);
        this.activity = target;
    }

    public final WithdrawActivity activity;
}
