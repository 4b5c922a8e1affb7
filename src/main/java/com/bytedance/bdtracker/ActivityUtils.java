package com.bytedance.bdtracker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import com.prinovik.popGames.tools.SPUtils;
import com.prinovik.popGames.tools.CountdownTools;
import com.prinovik.popGames.ui.home.MainActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Preferences by namespace (one SharedPreferences file each), the install channel and the
 * translucent status bar.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * After a dialog over the activity closes: the home screen's coin and cash figures may have
     * changed.
     */
    public static void onDialogDismissed(android.app.Activity activity) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).refreshCoinsAndCash();
        }
    }

    /**
     * Reads a value of the default's type from the namespace's preferences file; the default comes
     * back when the key is missing.
     */
    public static Object getPref(String namespace, String key, Object defaultValue) {
        return SPUtils.getByFileName(namespace, key, defaultValue);
    }

    public static void putPref(String namespace, String key, Object value) {
        SPUtils.put3(namespace, key, value);
    }

    /**
     * The device's model name. The views laid over another view's screen place check it: on one
     * model under Android 8.1 they sit 27 dp low.
     */
    public static String channel() {
        return Build.MODEL;
    }

    /** The same value as channel(), by the name ReceiveRewardDialog asks for it. */
    public static String getAppVersion() {
        return channel();
    }

    /**
     * The channel the package was built for (manifest meta-data UMENG_CHANNEL), or null.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? null : meta.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * v1 / v2 rounded half-up to scale decimal places, e.g. (123456, 10000, 2) gives 12.35.
     */
    public static double divideRound(double v1, int v2, int scale) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * Lets the page draw under a transparent status bar; pages pad themselves by its height.
     */
    public static float add(float v1, double v2) {
        return new BigDecimal(Float.toString(v1)).add(new BigDecimal(Double.toString(v2))).floatValue();
    }

    public static void setTranslucentStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Closes the soft keyboard that the activity's focused field may have opened. */
    public static void hideSoftInput(android.app.Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Counts the seconds down, tied to the lifecycle, telling the listener each second. */
    public static void startCountdown(long seconds, Lifecycle lifecycle, CountdownTools.CountdownListener listener) {
        new CountdownTools(seconds, listener, lifecycle).start();
    }
}
