/*
 * Dialog dismiss listener that sends every dismissal to onDialogDismissed on the held
 * CheckInCallback's owner. The dialog argument itself is ignored.
 */
package com.bytedance.bdtracker;

import android.content.DialogInterface;

import com.prinovik.popGames.ui.home.CheckInCallback;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final CheckInCallback host;

    public MainDismissListener(CheckInCallback checkInCallback) {
        this.host = checkInCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.host.owner.onDialogDismissed();
    }
}
