package com.prinovik.popGames.ui.home.mine;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.mine.settings.AboutActivity;
import com.prinovik.popGames.ui.home.mine.settings.FeedbackActivity;
import com.prinovik.popGames.ui.home.mine.settings.SettingsActivity;
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity;

/**
 * The entries of the "mine" tab: 0 about, 1 address, 2 wallet, 3 customer service, 4 messages,
 * 5 settings, 6 user info, 7 rank, 8 coupons, 9 invite, 10 favourites, 11 game history,
 * 12 feedback. Entries without a screen of their own do nothing.
 */
public final class MineClickListener implements View.OnClickListener {
    public final int action;
    public final MineFragmentV2 fragment;

    public MineClickListener(int action, MineFragmentV2 fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        switch (this.action) {
            case 0:
                AboutActivity.Companion.start(activity);
                break;
            case 2:
                MyAssetsActivity.start(activity);
                break;
            case 3:
            case 12:
                // The feedback screen also carries the customer-service contact.
                FeedbackActivity.Companion.start(activity);
                break;
            case 4:
                SystemMessageActivity.Companion.start(activity);
                break;
            case 5:
                SettingsActivity.Companion.start(activity);
                break;
            case 6:
                UserInfoActivity.start(activity);
                break;
            case 7:
                if (activity instanceof BaseActivity) {
                    RankActivity.companion.start((BaseActivity<?>) activity, 0);
                }
                break;
            case 9:
                // Page 2 of MainActivity is the invite tab.
                MainActivity.Companion.openPage(activity, 2, null);
                break;
            case 1:
            case 8:
            case 10:
            case 11:
                // No screen of the program serves these entries.
                break;
            default:
                throw new IllegalArgumentException("action " + this.action);
        }
    }
}
