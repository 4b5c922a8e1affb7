package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.home.game.GameMathChooseActivity;
import com.prinovik.popGames.ui.home.mine.MyAssetsActivity;

/** "Recharge beans": the coin assets page, where coins are bought. */
public final class FreeBeanConfirmListener implements DialogButtonListener {
    private final GameMathChooseActivity activity;

    public FreeBeanConfirmListener(GameMathChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        MyAssetsActivity.companion.start(activity);
    }
}
