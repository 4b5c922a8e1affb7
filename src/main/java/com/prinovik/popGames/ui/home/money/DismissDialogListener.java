/*
 * Dialog-button handler that dismisses the dialog it is given; both types do the same thing, and
 * two shared instances serve the two dialogs that use it.
 */
package com.prinovik.popGames.ui.home.money;

import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.DialogButtonListener;

public final class DismissDialogListener implements DialogButtonListener {
    @Override
    public final void onClick(CommonDialog dialog) {
        switch (this.type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                throw null;
        }

    }

    public DismissDialogListener(int type) {
        this.type = type;
    }

    public final int type;
    /**
     * Type 0 is the confirm button of the no-amount dialog, and type 1 is the later button of the
     * bind-phone dialog.
     */
    public static final DismissDialogListener DISMISS_DEFAULT = new DismissDialogListener(0);
    public static final DismissDialogListener DISMISS_ALT = new DismissDialogListener(1);
}
