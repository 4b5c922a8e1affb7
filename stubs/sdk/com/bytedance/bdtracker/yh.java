/*
 * Stand-in for the Pangle (CSJ) ad SDK's reward-video request, under the name the app's code imports
 * (the SDK is not served by any registry and its ad service cannot be reached): a request succeeds
 * at once, answering on the main thread with an ad for the slot and then the cached video.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class yh {

    private yh() {
    }

    public static yh a(Context context) {
        return new yh();
    }

    public void a(tw slot, gx.b listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.a(new ci(slot));
            listener.a();
        });
    }
}
