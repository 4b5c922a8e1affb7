/*
 * Stand-in for the Pangle (CSJ) ad SDK's ad loader interface and its reward-video load listener,
 * under the names the app's code imports (the SDK is not served by any registry).
 */
package com.bytedance.bdtracker;

public interface gx {

    /** Reward-video load events: a(ad) loaded, a() video cached, a(code, message) failed. */
    interface b {
        void a(qx ad);

        void a();

        void a(int code, String message);
    }
}
