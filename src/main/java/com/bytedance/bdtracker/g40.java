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
    public h40 b = h40.BYTEDANCE_CSJ;
    /** Pangle's ad manager. */
    public final ex d = new mz();

    public void a(Context context, h40 platform) {
        a = context.getApplicationContext();
        b = platform;
    }

    /**
     * A reward video for the scene, served by the platform PopApplication chose.
     */
    public static o40 a(Activity activity, i40 scene) {
        return c.a(activity, c.a(), scene);
    }

    /** The platform PopApplication chose. */
    public h40 a() {
        return b;
    }

    /**
     * A reward video for the scene, served by the given platform.
     */
    public o40 a(Activity activity, h40 platform, i40 scene) {
        AppCompatActivity host = (AppCompatActivity) activity;
        return platform == h40.TENCENT_GDT ? new YLHVideoAd(host, scene) : new CSJVideoAd(host, scene, d);
    }
}
