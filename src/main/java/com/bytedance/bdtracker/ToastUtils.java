package com.bytedance.bdtracker;

import android.util.Log;
import android.widget.Toast;

import com.prinovik.popGames.PopApplication;

/**
 * Short toasts, and the app's log line.
 */
public final class ToastUtils {

    private static Toast toast;

    private ToastUtils() {
    }

    public static void show(String msg) {
        cancel();
        toast = Toast.makeText(PopApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    /** A failure told to the user, e.g. a share the QQ checks refuse. */
    public static void showError(String msg) {
        show(msg);
    }

    /** A done action told to the user, e.g. the cache cleared. */
    public static void showSuccess(String msg) {
        show(msg);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void log(String msg) {
        Log.d("PopGames", String.valueOf(msg));
    }
}
