package com.bytedance.bdtracker;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.mine.MineFragmentV2;
import com.prinovik.popGames.ui.home.mine.MyAssetsActivity;
import com.prinovik.popGames.ui.home.mine.RankActivity;
import com.prinovik.popGames.ui.home.mine.SystemMessageActivity;
import com.prinovik.popGames.ui.home.mine.settings.SettingsActivity;
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity;
import com.prinovik.popGames.ui.home.money.WithdrawActivity;

/**
 * The entries of the "mine" tab, by the view each binding field holds: 0 cash (ll_userHb),
 * 1 invite count (ll_inviteCount), 2 assets (ll_gameCount), 3 star count (ll_starCount),
 * 4 messages, 5 settings, 6 user info, 7 game count (fl_userAssets), 8 to 11 the four recent
 * games, 12 gold coins (ll_userGold).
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
                WithdrawActivity.launcher.start(activity);
                break;
            case 2:
            case 12:
                MyAssetsActivity.start(activity);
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
            case 3:
            case 7:
                if (activity instanceof BaseActivity) {
                    RankActivity.companion.start((BaseActivity<?>) activity, 0);
                }
                break;
            case 1:
                // Page 2 of MainActivity is the invite tab.
                MainActivity.Companion.openPage(activity, 2, null);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                // The rows show the recent games in order; a hidden row has no game.
                if (this.action - 8 < this.fragment.getGameItems().size()) {
                    MineFragmentV2.openGameDetail(this.fragment, this.fragment.getGameItems().get(this.action - 8));
                }
                break;
            default:
                throw new IllegalArgumentException("action " + this.action);
        }
    }
}
