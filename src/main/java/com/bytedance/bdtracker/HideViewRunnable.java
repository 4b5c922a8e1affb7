/*
 * Runnable that sets its view to GONE, hiding it and freeing the space it took in layout.
 */
package com.bytedance.bdtracker;

import android.view.View;

public final class HideViewRunnable implements Runnable {

    public final View view;

    public HideViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.GONE);
    }
}
