/*
 * Handles the reply to a remaining-ad-times request on the game screen. A count above zero opens
 * the not-enough-beans dialog, while a zero count, a null body or a request error all open the
 * invite dialog.
 */
package com.bytedance.bdtracker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.AppAdsLeftBean;
import com.prinovik.popGames.ui.home.game.GameActivity;

import kotlin.jvm.internal.Intrinsics;

// 根据剩余广告次数选择要显示的弹窗
public final class GameAdsCheckCallback extends HttpCallback2 {

    /**
     * The game screen whose static dialog helpers are called; it is kept apart from the activity
     * handed to the base callback.
     */
    public final GameActivity activity;

    public GameAdsCheckCallback(GameActivity gameActivity, LifecycleOwner owner, AppCompatActivity activity, boolean z, boolean isFailToast) {
        super(owner, activity, z, isFailToast);
        this.activity = gameActivity;
    }

    @Override
    public void onSuccess(Object data) {
        long j;
        AppAdsLeftBean it = (AppAdsLeftBean) data;
        boolean z = false;
        // A null result counts as zero times left.
        if (it != null) {
            j = it.getLeft_times();
        } else {
            j = 0;
        }
        if (j > 0) {
            z = true;
        }
        if (z) {
            GameActivity.showNotEnoughBeansDialog(this.activity);
        } else {
            GameActivity.showInviteBeansDialog(this.activity);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // A null message fails the Kotlin null-parameter check, which throws before any dialog is
        // shown.
        if (msg == null) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            throw null;
        }
        GameActivity.showInviteBeansDialog(this.activity);
    }
}
