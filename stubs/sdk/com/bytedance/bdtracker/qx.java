/*
 * Stand-in for the Pangle (CSJ) ad SDK's reward-video ad interface and its interaction listener,
 * under the names the app's code imports (the SDK is not served by any registry).
 */
package com.bytedance.bdtracker;

public interface qx {

    /** Playback events: a() shown, a(verified, amount, name) reward verified, b() closed. */
    interface a {
        void a();

        void a(boolean rewardVerify, int rewardAmount, String rewardName);

        void b();
    }
}
