package com.bytedance.bdtracker;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.prinovik.popGames.ui.common.activity.WebActivity;
import com.prinovik.popGames.ui.home.mine.settings.AboutActivity;
import com.prinovik.popGames.ui.home.mine.settings.BindPhoneActivity;
import com.prinovik.popGames.ui.home.mine.settings.SettingsActivity;
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity;

/**
 * Clicks on the settings page: 0 privacy, 1 back, 2 logout dialog, 3 account, 4 about,
 * 5 notification settings, 6 bind phone.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public SettingsClickListener(int index, SettingsActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                WebActivity.start(activity, "https://res.app.example/privacy.html", "隐私条款");
                break;
            case 1:
                activity.onBackPressed();
                break;
            case 2:
                SettingsActivity.showLogoutDialog(activity);
                break;
            case 3:
                UserInfoActivity.start(activity);
                break;
            case 4:
                AboutActivity.Companion.start(activity);
                break;
            case 5: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            android.net.Uri.fromParts("package", activity.getPackageName(), null));
                }
                activity.startActivity(intent);
                break;
            }
            case 6:
                BindPhoneActivity.start(activity);
                break;
            default:
                throw new IllegalArgumentException("index " + index);
        }
    }
}
