/*
 * Replies to a request event with the stored first-play flag. When the request carries false, it
 * clears that flag before replying.
 */
package com.prinovik.popGames.ui.home.game;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.AppPrefs;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FirstHbObserver<T> implements Observer {
    @Override
    public void onChanged(Object value) {
        // Unboxing casts the value, so a null or non-Boolean event throws here.
        if (!((Boolean)value).booleanValue()) {
            AppPrefs.prefs.clearFirstPlayHbMathChoose();
        }

        LiveEventBus.get("firstHbMath", Boolean.TYPE).broadcast(AppPrefs.prefs.isFirstPlayHbMathChoose());
    }

    public static final FirstHbObserver INSTANCE = new FirstHbObserver();
}
