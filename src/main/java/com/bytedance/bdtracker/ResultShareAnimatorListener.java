/*
 * Makes the bottom frame of the result-share screen visible as soon as an animation starts; the
 * animation's end needs no action.
 */
package com.bytedance.bdtracker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

import com.prinovik.popGames.databinding.ActivityGameResultShareBinding;
import com.prinovik.popGames.ui.home.game.GameResultShareActivity;

public final class ResultShareAnimatorListener extends AnimatorListenerAdapter {
    public ResultShareAnimatorListener(GameResultShareActivity activity){
        this.activity=activity;
    }
    public final GameResultShareActivity activity;

    @Override
    public void onAnimationEnd(Animator animator){

    }

        @Override
        public void onAnimationStart(Animator animator) {
            // Reads the view through the activity's binding, so this must run after that binding
            // exists.
            FrameLayout flBottom = ((ActivityGameResultShareBinding)this.activity.getBinding()).flBottom;

            flBottom.setVisibility(View.VISIBLE);

    }

    }
