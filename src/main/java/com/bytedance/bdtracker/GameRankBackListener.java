package com.bytedance.bdtracker;

import android.view.View;

import com.prinovik.popGames.ui.home.game.GameRankActivity;

/**
 * The game ranking screen's back button.
 */
public final class GameRankBackListener implements View.OnClickListener {
    public final GameRankActivity activity;

    public GameRankBackListener(GameRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
