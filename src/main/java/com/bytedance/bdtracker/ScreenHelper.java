package com.bytedance.bdtracker;

import android.app.Activity;
import android.view.View;

/**
 * Waits until the activity's window has been laid out, then hands the status bar height to a
 * callback, so a page can pad its status bar view by that much.
 */
public final class ScreenHelper {

    public interface Callback {
        void onStatusBarHeight(int height);
    }

    private ScreenHelper() {
    }

    public static void waitForLayout(Activity activity, Callback callback) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.post(new StatusBarHeightRunnable(activity, callback));
    }

    public static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
