package com.bytedance.bdtracker;

import android.widget.CompoundButton;

/**
 * The settings screen's music switches: APP_MUSIC stores the app music choice and GAME_MUSIC the game
 * music choice.
 */
public final class MusicSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final MusicSwitchListener APP_MUSIC = new MusicSwitchListener(0);
    public static final MusicSwitchListener GAME_MUSIC = new MusicSwitchListener(1);

    public final int kind;

    public MusicSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 0) {
            AppPrefs.prefs.setAppMusic(isChecked);
        } else {
            AppPrefs.prefs.setGameMusic(isChecked);
        }
    }
}
