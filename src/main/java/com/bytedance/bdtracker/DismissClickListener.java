/*
 * Click listener that dismisses the prompt dialog it was built with, whichever view is clicked.
 */
package com.bytedance.bdtracker;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final PromptDialog dialog;

    public DismissClickListener(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
