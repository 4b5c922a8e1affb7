/*
 * Timer task that clears MainActivity.backPressedOnce when it fires, so the back-press flag starts
 * over.
 */
package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.home.MainActivity;

import java.util.TimerTask;

public final class ResetFlagTask extends TimerTask {
    @Override
    public void run() {
        MainActivity.backPressedOnce = false;
    }
}
