package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.home.money.WithdrawActivity;

/**
 * Reward outcome of the video that unlocks a state-1 withdrawal: a finished video submits the
 * chosen tier, a skipped one submits nothing.
 */
public final class WithdrawAdListener implements AdRewardListener {
    public final WithdrawActivity activity;

    public WithdrawAdListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded() {
        this.activity.submitWithdraw();
    }

    @Override
    public void onCancel() {
    }
}
