package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.game.GameMathChooseActivity;

/** "Earn beans for free": the tasks tab, where the daily videos are. */
public final class FreeBeanCancelListener implements DialogButtonListener {
    private final GameMathChooseActivity activity;

    public FreeBeanCancelListener(GameMathChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        MainActivity.Companion.openPage(activity, 4, null);
    }
}
