/*
 * Stand-in for the Getui push SDK's internal log class com.igexin.b.a.c.b (not served by any
 * registry); a(msg) writes the line to the Android log under the SDK's tag.
 */
package com.igexin.b.a.c;

import android.util.Log;

public class b {

    private b() {
    }

    public static void a(String msg) {
        Log.d("GetuiSdk", String.valueOf(msg));
    }
}
