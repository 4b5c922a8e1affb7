/*
 * Confirmation callback whose confirm action calls MappingActivity.handleConfirm with the binder's
 * activity. Cancel does nothing.
 */
package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.home.game.MappingActivity;

public final class MappingCancelListener implements ConfirmCallback {
        public final MappingActivity.MappingBinder binder;

        @Override
        public void onConfirm() {
            // The activity is read from the binder when confirm fires, not at construction.
            MappingActivity.handleConfirm(binder.activity);
        }

        @Override
        public void onCancel() {
        }

        public MappingCancelListener(MappingActivity.MappingBinder binder) {
            this.binder = binder;
        }
    }
