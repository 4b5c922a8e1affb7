/*
 * One click listener shared by two RechargeActivity actions and chosen by type: 0 opens the
 * recharge history screen, and 1 acts as the back button.
 */
package com.bytedance.bdtracker;

import android.view.View;

import com.prinovik.popGames.ui.home.money.RechargeActivity;
import com.prinovik.popGames.ui.home.money.RechargeHistoryActivity;

public final class RechargeClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RechargeClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // For both types, target must be a RechargeActivity, or the cast throws
                // ClassCastException.
                RechargeHistoryActivity.Companion.start((RechargeActivity) this.target);
                return;
            case 1:
                ((RechargeActivity) this.target).onBackPressed();
                return;
            default:
                // Any other type makes the click fail with NullPointerException, because throw
                // null raises one.
                throw null;
        }
    }
}
