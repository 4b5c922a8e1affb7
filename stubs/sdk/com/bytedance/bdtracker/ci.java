/*
 * Stand-in for the Pangle (CSJ) ad SDK's reward-video ad, under the name the app's code imports (the
 * SDK is not served by any registry and its ad service cannot be reached): showing it plays the
 * video to its end, so the listener d hears show, the verified reward of the slot, and close.
 */
package com.bytedance.bdtracker;

import android.app.Activity;

public class ci implements qx {

    private final tw slot;
    public qx.a d;

    public ci(tw slot) {
        this.slot = slot;
    }

    public void a(Activity activity) {
        if (d != null) {
            d.a();
            d.a(true, slot.i, slot.h);
            d.b();
        }
    }
}
