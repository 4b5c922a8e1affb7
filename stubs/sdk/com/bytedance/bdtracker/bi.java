/*
 * Stand-in for the Pangle (CSJ) ad SDK's background video preload task, under the name the app's
 * code imports (the SDK is not served by any registry): the stand-in's videos need no download.
 */
package com.bytedance.bdtracker;

public class bi implements Runnable {

    public bi(ci ad, int kind) {
    }

    @Override
    public void run() {
    }
}
