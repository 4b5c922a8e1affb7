package com.bytedance.bdtracker;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.prinovik.popGames.ads.CSJVideoAd;
import com.prinovik.popGames.ads.YLHVideoAd;

/**
 * The reward-video ad manager: PopApplication chooses the platform at start.
 */
public final class g40 {
    public static final g40 c = new g40();

    public Context a;
    public AdPlatform b = AdPlatform.BYTEDANCE_CSJ;
    /** Pangle's ad manager. */
    public final ex d = new mz();

    public void a(Context context, AdPlatform platform) {
        a = context.getApplicationContext();
        b = platform;
    }

    /**
     * A reward video for the scene, served by the platform PopApplication chose.
     */
    public static RewardVideoAd a(Activity activity, AdScene scene) {
        return c.a(activity, c.a(), scene);
    }

    /** The platform PopApplication chose. */
    public AdPlatform a() {
        return b;
    }

    /**
     * A reward video for the scene, served by the given platform.
     */
    public RewardVideoAd a(Activity activity, AdPlatform platform, AdScene scene) {
        AppCompatActivity host = (AppCompatActivity) activity;
        return platform == AdPlatform.TENCENT_GDT ? new YLHVideoAd(host, scene) : new CSJVideoAd(host, scene, d);
    }
}
