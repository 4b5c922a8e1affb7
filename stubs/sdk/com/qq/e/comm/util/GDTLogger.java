/*
 * Stand-in for the GDT (Tencent Ads) SDK's GDTLogger (not served by any registry): it writes to the
 * Android log under the SDK's tag.
 */
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {

    private static final String TAG = "gdt_ad_mob";

    private GDTLogger() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
