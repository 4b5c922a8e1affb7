package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.home.mine.settings.SettingsActivity;

/**
 * Confirms the settings screen's logout: the stored user and WeChat refresh token are cleared, so
 * the next start asks for login, and the screen goes to the login page.
 */
public final class LogoutConfirmListener implements DialogButtonListener {
    public final SettingsActivity activity;

    public LogoutConfirmListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        AppPrefs.prefs.setCurrentUser("");
        AppPrefs.prefs.setRefreshToken("");
        SettingsActivity.logout(activity);
    }
}
