package com.bytedance.bdtracker;

import android.view.View;

import com.prinovik.popGames.bean.game.LocalMatchListBean;
import com.prinovik.popGames.ui.home.game.GameMathChooseActivity;

/** Quick start: enters the match the head row picked. */
public final class HeadClickListener implements View.OnClickListener {
    private final GameMathChooseActivity.MatchChooseAdapter adapter;
    private final LocalMatchListBean match;

    public HeadClickListener(GameMathChooseActivity.MatchChooseAdapter adapter, LocalMatchListBean match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View view) {
        GameMathChooseActivity activity = adapter.outer;
        activity.enterMatch(activity.getGameItem(), match, view, false);
    }
}
