/*
 * Confirm-button handler for two withdraw dialogs, chosen by type: type 0 opens the phone-binding
 * screen, and type 1 opens MainActivity at page 0 with the activity's user as read at click time.
 */
package com.prinovik.popGames.ui.home.money;

import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.DialogButtonListener;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.mine.settings.BindPhoneActivity;

public final class ConfirmDialogListener implements DialogButtonListener {
    @Override
    public final void onClick(CommonDialog dialog) {
        switch (this.type) {
            case 0:
                BindPhoneActivity.Companion.start(this.target);
                break;
            case 1:
                WithdrawActivity activity = this.target;
                MainActivity.Companion.showPage(activity, 0, activity.getUserBean());
                break;
            default:
                // Any type other than 0 or 1 throws a NullPointerException when the button is
                // pressed.
                throw null;
        }

    }

    public ConfirmDialogListener(int type, WithdrawActivity target) {
        this.type = type;
        this.target = target;
    }

    public final int type;
    public final WithdrawActivity target;
}
