package com.bytedance.bdtracker;

import android.app.Activity;

/**
 * Posted to the activity's window: once it has been laid out, hands the status bar height to the
 * callback.
 */
public final class StatusBarHeightRunnable implements Runnable {

    public final Activity activity;
    public final ScreenHelper.Callback callback;

    public StatusBarHeightRunnable(Activity activity, ScreenHelper.Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onStatusBarHeight(ScreenHelper.statusBarHeight(this.activity));
    }
}
