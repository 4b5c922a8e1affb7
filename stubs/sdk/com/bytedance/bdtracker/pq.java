/*
 * Stand-in for the Pangle (CSJ) ad SDK's preload switch, under the name the app's code imports (the
 * SDK is not served by any registry): the stand-in preloads nothing.
 */
package com.bytedance.bdtracker;

public final class pq {

    public static boolean c() {
        return false;
    }
}
