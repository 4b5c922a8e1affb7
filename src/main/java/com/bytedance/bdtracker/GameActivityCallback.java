/*
 * Dialog button listener whose click calls GameActivity.rechargeFromDialog with the activity
 * captured at construction. The clicked dialog argument is ignored.
 */
package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.home.game.GameActivity;

public final class GameActivityCallback implements DialogButtonListener {
        public final GameActivity activity;

        @Override
        public final void onClick(CommonDialog d) {
            GameActivity.rechargeFromDialog(activity);
        }

        public GameActivityCallback(GameActivity activity) {
            this.activity = activity;
        }
    }
