/*
 * Stand-in for the Pangle (CSJ) ad SDK's argument check, under the name the app's code imports (the
 * SDK is not served by any registry).
 */
package com.bytedance.bdtracker;

public final class p10 {

    public static void a(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
