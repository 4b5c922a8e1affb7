package com.bytedance.bdtracker;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.prinovik.popGames.ads.CSJVideoAd;
import com.prinovik.popGames.ads.YLHVideoAd;

/**
 * The reward-video ad manager: PopApplication chooses the platform at start.
 */
public final class RewardVideoAdManager {
    public static final RewardVideoAdManager INSTANCE = new RewardVideoAdManager();

    public Context appContext;
    public AdPlatform currentPlatform = AdPlatform.BYTEDANCE_CSJ;
    /** Pangle's ad manager. */
    public final ex pangleAdManager = new mz();

    public void init(Context context, AdPlatform platform) {
        appContext = context.getApplicationContext();
        currentPlatform = platform;
    }

    /**
     * A reward video for the scene, served by the platform PopApplication chose.
     */
    public static RewardVideoAd createAd(Activity activity, AdScene scene) {
        return INSTANCE.createAd(activity, INSTANCE.getPlatform(), scene);
    }

    /** The platform PopApplication chose. */
    public AdPlatform getPlatform() {
        return currentPlatform;
    }

    /**
     * A reward video for the scene, served by the given platform.
     */
    public RewardVideoAd createAd(Activity activity, AdPlatform platform, AdScene scene) {
        AppCompatActivity host = (AppCompatActivity) activity;
        return platform == AdPlatform.TENCENT_GDT ? new YLHVideoAd(host, scene) : new CSJVideoAd(host, scene, pangleAdManager);
    }
}
