/*
 * Handles clicks for CommonDialog: action 0 is the confirm button, 1 the cancel button and 2 the
 * container layout. Each action dismisses the dialog first, then 0 and 1 call the matching
 * listener with the dialog if one is set.
 */
package com.bytedance.bdtracker;

import android.view.View;

public final class TipsDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // dialog must be a CommonDialog, since each case casts it. Codes other than 0, 1 and 2
        // reach the default branch and throw.
        switch (this.action) {
            case 0:
                ((CommonDialog) this.dialog).dismiss();
                DialogButtonListener confirmListener = ((CommonDialog) this.dialog).confirmListener;
                if (confirmListener != null) {
                    confirmListener.onClick((CommonDialog) this.dialog);
                }
                break;
            case 1:
                ((CommonDialog) this.dialog).dismiss();
                DialogButtonListener cancelListener = ((CommonDialog) this.dialog).cancelListener;
                if (cancelListener != null) {
                    cancelListener.onClick((CommonDialog) this.dialog);
                }
                break;
            case 2:
                ((CommonDialog) this.dialog).dismiss();
                break;
            default:
                throw null;
        }

    }

    public final int action;
    public final Object dialog;

    public TipsDialogClickListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }
}
