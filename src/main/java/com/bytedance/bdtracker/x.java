package com.bytedance.bdtracker;

import android.widget.CompoundButton;

/**
 * The settings screen's music switches: b stores the app music choice and c the game music choice.
 */
public final class x implements CompoundButton.OnCheckedChangeListener {
    public static final x b = new x(0);
    public static final x c = new x(1);

    public final int kind;

    public x(int kind) {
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
