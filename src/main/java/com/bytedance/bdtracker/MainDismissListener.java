package com.bytedance.bdtracker;

import android.content.DialogInterface;

import com.prinovik.popGames.ui.home.CheckInCallback;

/**
 * Dismissing the check-in dialog refreshes the coins and cash of the activity that the check-in
 * callback was built for.
 */
public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final CheckInCallback host;

    public MainDismissListener(CheckInCallback checkInCallback) {
        this.host = checkInCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.host.hostActivity.refreshCoinsAndCash();
    }
}
