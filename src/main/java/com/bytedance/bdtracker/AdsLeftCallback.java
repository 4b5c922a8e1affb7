package com.bytedance.bdtracker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.AppAdsLeftBean;
import com.prinovik.popGames.ui.home.game.GameMathChooseActivity;

public final class AdsLeftCallback extends RequestObserver {

    public final GameMathChooseActivity activity;

    public AdsLeftCallback(LifecycleOwner lifecycleOwner, AppCompatActivity appCompatActivity, boolean showLoading, boolean showToast, GameMathChooseActivity gameMathChooseActivity) {
        super(lifecycleOwner, appCompatActivity, showLoading, showToast);
        this.activity = gameMathChooseActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        AppAdsLeftBean appAdsLeftBean = (AppAdsLeftBean) obj;
        // A null response counts as zero remaining times. Any value of 1 or more enables ads.
        if ((appAdsLeftBean != null ? appAdsLeftBean.getLeft_times() : 0L) > 0L) {
            GameMathChooseActivity.onAdsAvailable(this.activity);
        } else {
            GameMathChooseActivity.onAdsUnavailable(this.activity);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // A failed request is handled the same as having no ads left, so the activity always gets
        // one of the two callbacks.
        GameMathChooseActivity.onAdsUnavailable(this.activity);
    }
}
