/*
 * Stand-in for the GDT (Tencent Ads) SDK's RewardVideoAD (the SDK is not served by any registry and
 * its ad service cannot be reached): a load succeeds at once on the main thread, and showing plays
 * the video to its end, so the listener hears show, reward, completion and close.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class RewardVideoAD {

    /** How long a loaded video may wait to be shown. */
    private static final long VALID_MS = 30 * 60 * 1000L;

    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            expireTimestamp = SystemClock.elapsedRealtime() + VALID_MS;
            shown = false;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        listener.onReward();
        listener.onVideoComplete();
        listener.onADClose();
    }
}
