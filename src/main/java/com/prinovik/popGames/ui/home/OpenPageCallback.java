/*
 * Deferred page switch that navigate passes to GameActivity.Companion.start when no game mode is
 * given; onComplete opens the stored page with its bundle through Companion.openPage.
 */
package com.prinovik.popGames.ui.home;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.bdtracker.PageCallback;

public final class OpenPageCallback implements PageCallback {
    public final Context context;
    public final int page;
    public final Bundle bundle;

    public OpenPageCallback(Context context, int page, Bundle bundle) {
        super();
        this.context = context;
        this.page = page;
        this.bundle = bundle;
    }

    @Override public void onComplete() {
        MainActivity.Companion.openPage(context, page, bundle);
    }
}
