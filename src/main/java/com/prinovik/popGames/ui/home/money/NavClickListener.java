/*
 * Click handler for the withdraw screen's navigation controls, chosen by type: 0 opens the
 * withdrawal records, 1 opens the earning-guide image page, 2 opens the gift-shard exchange
 * dialog, and 3 acts as back.
 */
package com.prinovik.popGames.ui.home.money;

import android.view.View;

import com.prinovik.popGames.ui.common.activity.ImageGuideActivity;

public final class NavClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                WithdrawRecordActivity.launcher.start((WithdrawActivity) this.target);
                break;
            case 1:
                ImageGuideActivity.Companion.start((WithdrawActivity) this.target, "implant", "赚钱攻略");
                break;
            case 2:
                new GiftsShardExchangeDialog((WithdrawActivity) this.target).show();
                break;
            case 3:
                ((WithdrawActivity) this.target).onBackPressed();
                break;
            default:
                throw null;
        }

    }

    /**
     * target is cast to WithdrawActivity on every click, so any other object throws
     * ClassCastException, and an unknown type throws NullPointerException.
     */
    public NavClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final int type;
    public final Object target;
}
