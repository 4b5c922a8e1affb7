/*
 * When the animation it listens to ends, starts the photo animation of the given
 * GameResultShareActivity through its static startPhotoAnim method.
 */
package com.bytedance.bdtracker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prinovik.popGames.ui.home.game.GameResultShareActivity;

/**
 * 动画结束回调
 */

public final class ShareAnimatorListener extends AnimatorListenerAdapter {

    public final GameResultShareActivity activity;

    public ShareAnimatorListener(GameResultShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GameResultShareActivity.startPhotoAnim(activity);
    }
}
