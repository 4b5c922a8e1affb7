package com.bytedance.bdtracker;

import android.view.View;

import com.prinovik.popGames.ui.common.activity.WebActivity;
import com.prinovik.popGames.ui.home.game.GameMathChooseActivity;
import com.prinovik.popGames.ui.home.mine.MyAssetsActivity;
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity;
import com.prinovik.popGames.ui.home.money.WithdrawActivity;

/**
 * The match choice screen's header clicks: 0 back, 1 withdraw (the cash balance), 2 coin assets,
 * 3 the game's tutorial, 4 the user's info.
 */
public final class ActivityClickListener implements View.OnClickListener {
    private final int action;
    private final GameMathChooseActivity activity;

    public ActivityClickListener(int action, GameMathChooseActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                WithdrawActivity.launcher.start(activity);
                break;
            case 2:
                MyAssetsActivity.companion.start(activity);
                break;
            case 3:
                WebActivity.start(activity, activity.getGameItem().getTutorial_url(), "游戏规则");
                break;
            default:
                UserInfoActivity.start(activity);
        }
    }
}
