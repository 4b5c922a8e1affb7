package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.money.RechargeActivity;
import com.prinovik.popGames.ui.home.money.WithdrawActivity;

/**
 * Positive button of the withdraw-requirement dialogs: type 0 opens the invite tab, type 1 opens
 * recharge.
 */
public final class WithdrawRequirementListener implements DialogButtonListener {
    public final int type;
    public final WithdrawActivity activity;

    public WithdrawRequirementListener(int type, WithdrawActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        switch (this.type) {
            case 0:
                // Page 2 of MainActivity is the invite tab.
                MainActivity.Companion.showPage(this.activity, 2, this.activity.getUserBean());
                break;
            case 1:
                RechargeActivity.Companion.start(this.activity);
                break;
            default:
                throw new IllegalArgumentException("type " + this.type);
        }
    }
}
