/*
 * Turns a click into one of two actions on a MyAssetsActivity, chosen by actionId: 0 calls
 * onBackPressed and 1 opens the withdraw screen through WithdrawActivity.launcher.
 */
package com.prinovik.popGames.ui.home.mine;

import android.view.View;

import com.prinovik.popGames.ui.home.money.WithdrawActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;


    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        // Any other actionId reaches the default branch, which throws.
        switch(this.actionId) {
            case 0:
                ((MyAssetsActivity)this.target).onBackPressed();
                break;
            case 1:
                WithdrawActivity.launcher.start((MyAssetsActivity)this.target);
                break;
            default:
                throw null;
        }

    }
}
