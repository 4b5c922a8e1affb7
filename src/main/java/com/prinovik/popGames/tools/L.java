package com.prinovik.popGames.tools;

import android.util.Log;

/**
 * The older generation's log helper (BaseObserver, RetrofitFactory and the old recharge screens call
 * it): writes to the Android log.
 */
public class L {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
