// Stand-in for the QQ open SDK's device helpers (Util); QQ counts as missing when not installed.
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;

public final class QQSystemUtils {
    private QQSystemUtils() {
    }

    /** True when QQ is older than version or not installed. */
    public static boolean isQQVersionBelow(Context context, String version) {
        return QQPackageUtils.compareQQVersion(context, version) < 0;
    }

    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Cuts text to at most maxLength characters; the last two arguments are unused. */
    public static String truncate(String text, int maxLength, String charset, String suffix) {
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
