/*
 * Handles the reply to a request made from GameActivity. On success it stores the returned gold
 * coin count in the activity's user bean. On success or error it then opens the reward dialog for
 * the given source, so that dialog appears whatever the outcome.
 */
package com.bytedance.bdtracker;

import com.prinovik.popGames.bean.UpdateCoinsBean;
import com.prinovik.popGames.ui.home.game.GameActivity;

public final class GameGoldCallback extends HttpCallback2 {
    public final GameActivity activity;
    public final String source;

    public GameGoldCallback(GameActivity activity, String source, boolean errorToast) {
        super(errorToast);
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onSuccess(Object data) {
        // The superclass is used as a raw type, so data arrives as an Object and must be cast.
        UpdateCoinsBean bean = (UpdateCoinsBean) data;
        if (bean != null) {
            activity.getUserBean().setGold_coin(bean.getGold_coin());
        }
        GameActivity.showRewardDialogFor(activity, source);
    }

    @Override
    public void onError(int code, String msg) {
        // Depending on errorToast, the base may toast the error before the dialog opens.
        super.onError(code, msg);
        GameActivity.showRewardDialogFor(activity, source);
    }
}
