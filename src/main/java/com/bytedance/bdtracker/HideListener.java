/*
 * Animator listener that sets a view to GONE when the animation ends. GameLoadingView2 uses it to
 * take the loading view out of the layout after its fade-out.
 */
package com.bytedance.bdtracker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideListener extends AnimatorListenerAdapter {
    public final View view;

    public HideListener(View view) {
        this.view = view;
    }

    public void onAnimationEnd(Animator animator) {
        // onAnimationEnd also runs after a cancel, so a cancelled fade still hides the view.
        super.onAnimationEnd(animator);
        this.view.setVisibility(View.GONE);
    }
}
