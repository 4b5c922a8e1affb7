/*
 * Confirm-dialog callback that starts the game screen on confirm and does nothing on cancel. It
 * reads all launch data from the GameResurrectionCallback passed to its constructor.
 */
package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.home.game.GameActivity;

public final class GameLaunchCallback implements ConfirmCallback {

    public final GameResurrectionCallback data;

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        GameActivity.Companion companion = GameActivity.companion;
        GameResurrectionCallback gameResurrectionCallback = this.data;
        // Activity, game item, match list, user and listener come from the held callback; the
        // remaining arguments are null, false and a fixed flag value.
        GameActivity.Companion.start$default(companion, gameResurrectionCallback.activity, gameResurrectionCallback.gameItem, gameResurrectionCallback.matchList, gameResurrectionCallback.user, gameResurrectionCallback.listener, null, false, 96);
    }

    public GameLaunchCallback(GameResurrectionCallback gameResurrectionCallback) {
        this.data = gameResurrectionCallback;
    }
}
