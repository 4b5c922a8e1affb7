/*
 * Turns the reply to a remaining-ads query into one of two dialogs on the given math game chooser
 * activity. A positive remaining count opens the free-bean dialog. Anything else opens the
 * invite-friend dialog, including a request error.
 */
package com.bytedance.bdtracker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.AppAdsLeftBean;
import com.prinovik.popGames.ui.home.game.GameMathChooseActivity;

public final class AdsLeftCallback extends HttpCallback2<AppAdsLeftBean> {

    public final GameMathChooseActivity activity;

    public AdsLeftCallback(LifecycleOwner lifecycleOwner, AppCompatActivity appCompatActivity, boolean showLoading, boolean showToast, GameMathChooseActivity gameMathChooseActivity) {
        super(lifecycleOwner, appCompatActivity, showLoading, showToast);
        this.activity = gameMathChooseActivity;
    }

    @Override
    public void onSuccess(AppAdsLeftBean appAdsLeftBean) {
        // A null bean counts as 0, so 3 left shows the free dialog while null or 0 shows the
        // invite one.
        if ((appAdsLeftBean != null ? appAdsLeftBean.getLeft_times() : 0L) > 0L) {
            GameMathChooseActivity.showFreeBeanDialog(this.activity);
        } else {
            GameMathChooseActivity.showInviteFriendDialog(this.activity);
        }
    }

    @Override
    public void onError(int code, String msg) {
        GameMathChooseActivity.showInviteFriendDialog(this.activity);
    }
}
