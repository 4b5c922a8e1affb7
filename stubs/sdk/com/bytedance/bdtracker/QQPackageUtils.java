// Stand-in for the QQ open SDK's package/version helpers (SystemUtils, Util).
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

public final class QQPackageUtils {
    private QQPackageUtils() {
    }

    /** Installed version name of the package, or null when it is not installed. */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Compares the installed QQ's version with version; -1 when QQ is not installed. */
    public static int compareQQVersion(Context context, String version) {
        String installed = getAppVersionName(context, "com.tencent.mobileqq");
        return installed == null ? -1 : compareVersions(installed, version);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Images go under the app's own files dir from Android 10 on. */
    public static boolean useAppFilesDir(Context context) {
        return android.os.Build.VERSION.SDK_INT >= 29;
    }

    public static String encodeUrl(Bundle params) {
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(Uri.encode(key)).append('=').append(Uri.encode(String.valueOf(value)));
        }
        return sb.toString();
    }
}
