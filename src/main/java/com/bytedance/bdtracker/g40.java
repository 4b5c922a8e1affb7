package com.bytedance.bdtracker;

import android.app.Activity;
import android.content.Context;

/**
 * The reward-video ad manager: PopApplication chooses the platform at start.
 */
public final class g40 {
    public static final g40 c = new g40();

    public Context a;
    public h40 b = h40.BYTEDANCE_CSJ;

    public void a(Context context, h40 platform) {
        a = context.getApplicationContext();
        b = platform;
    }

    /**
     * A reward video for the scene, served by the chosen platform. Neither platform's ad
     * (ads/CSJVideoAd, ads/YLHVideoAd) is built yet, as their SDKs are not in the build, so every
     * platform gets an ad that reports itself unavailable.
     */
    public static o40 a(Activity activity, i40 scene) {
        return new UnavailableAd();
    }

    /**
     * Fails the load, and on show tells the user and reports the video as not watched, so
     * callers release whatever they hold while waiting.
     */
    static final class UnavailableAd implements o40 {
        private l40 loadListener;
        private m40 rewardListener;
        private boolean loadRequested;

        @Override
        public o40 loadAd() {
            loadRequested = true;
            if (loadListener != null) {
                loadListener.a(-1, "广告暂不可用");
            }
            return this;
        }

        @Override
        public void show() {
            ToastUtils.show("由于网络异常，广告加载失败，请重试。");
            if (rewardListener != null) {
                rewardListener.onCancel();
            }
        }

        @Override
        public o40 a(l40 listener) {
            loadListener = listener;
            // A listener attached after loadAd still learns the outcome.
            if (loadRequested && listener != null) {
                listener.a(-1, "广告暂不可用");
            }
            return this;
        }

        @Override
        public o40 a(m40 listener) {
            rewardListener = listener;
            return this;
        }
    }
}
