/*
 * Stand-in for the Pangle (CSJ) ad SDK's ad-request switch, under the name the app's code imports
 * (the SDK is not served by any registry): requests are on.
 */
package com.bytedance.bdtracker;

public final class lh {

    public static boolean a() {
        return true;
    }
}
