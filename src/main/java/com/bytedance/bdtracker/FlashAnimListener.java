package com.bytedance.bdtracker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prinovik.popGames.ui.home.game.GameResultShareActivity;

/**
 * When the camera flash has faded out, the share panel rises (its end then drops the photo card).
 */
public final class FlashAnimListener extends AnimatorListenerAdapter {
    public final GameResultShareActivity activity;

    public FlashAnimListener(GameResultShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GameResultShareActivity.startShareAnim(activity);
    }
}
