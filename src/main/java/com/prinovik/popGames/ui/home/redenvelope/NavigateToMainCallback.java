/*
 * Dialog confirm handler that sends the user from GiftDetailActivity to MainActivity together with
 * that activity's current user.
 */
package com.prinovik.popGames.ui.home.redenvelope;

import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.DialogButtonListener;
import com.prinovik.popGames.ui.home.MainActivity;

public final class NavigateToMainCallback implements DialogButtonListener {
    public final int mode;
    public final GiftDetailActivity activity;

    @Override
    public final void onClick(CommonDialog dialog) {
        // Modes 0 and 1 make the same call; any other mode throws a NullPointerException.
        switch(this.mode) {
            case 0:
                MainActivity.navigate(this.activity, 0, null, this.activity.user);
                break;
            case 1:
                MainActivity.navigate(this.activity, 0, null, this.activity.user);
                break;
            default:
                throw null;
        }

    }

    public NavigateToMainCallback(int mode, GiftDetailActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
