/*
 * Animator listener whose onAnimationEnd, like the other callbacks inherited from
 * AnimatorListenerAdapter, does nothing.
 */
package com.bytedance.bdtracker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EmptyAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
    }

}
