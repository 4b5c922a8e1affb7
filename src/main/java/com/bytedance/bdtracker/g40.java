package com.bytedance.bdtracker;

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
}
