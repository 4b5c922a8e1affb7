/*
 * Supplies the loading overlay shown over a GameActivity while a game starts. getView inflates the
 * layout and starts an endless rotation on the loading image. showLoading makes the view visible,
 * restarts that rotation, fades the view in and fills the stage label and two images from the
 * activity's game item. hideLoading cancels the rotation and fades the view out, and HideListener
 * sets it to GONE when the fade ends. Both showLoading and hideLoading do nothing until getView
 * has created the view.
 */
package com.bytedance.bdtracker;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinovik.layagame.impl.ILoadingView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.ui.home.game.GameActivity;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public final class GameLoadingView2 implements ILoadingView {
    public final GameActivity activity;
    public View view;
    /**
     * The rotation animator is created in getView and is null until then, which is why show and
     * hide both check it.
     */
    private ObjectAnimator spinner;

    public GameLoadingView2(GameActivity ga) {
        if (ga == null) {
            Intrinsics.throwParameterIsNullException("gameActivity");
            throw null;
        }
        this.activity = ga;
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        // -1 is MATCH_PARENT, so the overlay fills its FrameLayout parent in both directions.
        return new FrameLayout.LayoutParams(-1, -1);
    }

    public View getView() {
        // Inflated only once. The spinner starts at inflation and runs while the view is shown.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.view_loading, null, false);
            View view = this.view;
            if (view == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // One full turn, from 0 to 360 degrees, on the view with id loading.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view.findViewById(R.id.loading), "rotation", 0.0f, 360.0f);
            Intrinsics.checkExpressionValueIsNotNull(ofFloat, "mAnimator1");
            // -1 is INFINITE and mode 1 is RESTART, so each 3000 ms turn begins again at 0. The
            // linear interpolator keeps the speed even across the turn.
            ofFloat.setRepeatCount(-1);
            ofFloat.setRepeatMode(1);
            ofFloat.setDuration(3000);
            ofFloat.setInterpolator(new LinearInterpolator());
            ofFloat.start();
            spinner = ofFloat;
        }
        return this.view;
    }

    public void hideLoading() {
        View view2 = view;
        if (view2 != null) {
            if (spinner != null) {
                // Cancelling stops the spinner where it is. showLoading later calls start again,
                // which runs it from the beginning.
                spinner.cancel();
            }
            // Fades the view from opaque to transparent over 500 ms. The view stays in the layout
            // until HideListener sets it to GONE at the end.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view2, "alpha", 1.0f, 0.0f);
            if (animator == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            animator.addListener(new HideListener(view2));
            animator.setDuration(500);
            animator.start();
        }
    }

    public void showLoading(String str) {
        if (str == null) {
            Intrinsics.throwParameterIsNullException("msg");
            throw null;
        }
        View view = this.view;
        // 0 is VISIBLE, so a view that is already showing is left alone. Calling this twice does
        // not restart the fade or reload the images, but after a hide has set GONE it runs again.
        if (view != null && view.getVisibility() != 0) {
            view.setVisibility(View.VISIBLE);
            if (spinner != null) {
                spinner.start();
            }
            // The fade starts from full transparency, which also replaces the alpha of 0 left by a
            // finished hide.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "alpha", 0.0f, 1.0f);
            Intrinsics.checkExpressionValueIsNotNull(animator, "animator");
            animator.setDuration(500);
            animator.start();
            TextView tvLevel = (TextView)view.findViewById(R.id.tv_level);
            AutoLoadImageView spriteLeft = (AutoLoadImageView)view.findViewById(R.id.spriteLeft);
            AutoLoadImageView spriteRight = (AutoLoadImageView)view.findViewById(R.id.spriteRight);
            GameItemBean gameItem = this.activity.getGameItem();
            Intrinsics.checkExpressionValueIsNotNull(tvLevel, "checkpoint");
            // The stage number is placed inside the label text; a stage of 3 gives 第 3 关.
            tvLevel.setText("第 " + gameItem.getStage() + " 关");
            // The left image loads the game's title_url and the right image its rule_url.
            spriteLeft.setImageUrl(gameItem.getTitle_url());
            spriteRight.setImageUrl(gameItem.getRule_url());
        }
    }

    @Override
    public void showLoadingProgress(float v) {

    }
}
