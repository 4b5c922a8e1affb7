/*
 * The same deferred switch as OpenPageCallback, used by navigate when a game mode is given:
 * onComplete calls Companion.openPage with the stored context, page and bundle.
 */
package com.prinovik.popGames.ui.home;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.bdtracker.PageCallback;

public final class OpenPageFallbackCallback implements PageCallback {
    public final Context context;
    public final int page;
    public final Bundle bundle;

    public OpenPageFallbackCallback(Context context, int page, Bundle bundle) {
        super();
        this.context = context;
        this.page = page;
        this.bundle = bundle;
    }

    @Override public void onComplete() {
        MainActivity.Companion.openPage(context, page, bundle);
    }
}
