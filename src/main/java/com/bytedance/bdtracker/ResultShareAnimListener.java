/*
 * Animator listener for the game result share screen that makes the root layout visible when an
 * animation starts. When the animation ends it starts the activity's flash animation, so the flash
 * begins only after this animation has finished.
 */
package com.bytedance.bdtracker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinovik.popGames.databinding.ActivityGameResultShareBinding;
import com.prinovik.popGames.ui.home.game.GameResultShareActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultShareAnimListener extends AnimatorListenerAdapter {
    public final GameResultShareActivity activity;

    @Override
    public void onAnimationStart(Animator animator) {
        RelativeLayout relativeLayout = ((ActivityGameResultShareBinding) this.activity.getBinding()).rlRoot;
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "binding.rlRoot");
        // Showing the root at start, rather than earlier, keeps it hidden until the animation is
        // actually running.
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        GameResultShareActivity.startFlashAnim(this.activity);
    }

    public ResultShareAnimListener(GameResultShareActivity gameResultShareActivity) {
        this.activity = gameResultShareActivity;
    }
}
