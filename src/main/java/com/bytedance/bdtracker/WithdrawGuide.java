/*
 * Runs one step of a guide overlay on WithdrawActivity. bindView aims the overlay's copy view at a
 * target view. Tapping the copy view hides this guide, clicks the target and opens a GuideBuilder
 * step on the activity's container frame, pointed at the header layout. show fades the root in and
 * passes the fade's end to GuideWithdrawAnimator2, and tapping the left icon hides the guide and
 * submits with the value "0". submitWithdraw marks the user's guide flag and reports it through
 * GameApiClient.
 */
package com.bytedance.bdtracker;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityWithdrawBinding;
import com.prinovik.popGames.databinding.GuideWithdrawBinding;
import com.prinovik.popGames.databinding.GuideWithdrawSelectBinding;
import com.prinovik.popGames.ui.home.money.WithdrawActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawGuide extends BindingOverlay<GuideWithdrawSelectBinding> {

    public final WithdrawActivity activity;

    public WithdrawGuide(WithdrawActivity withdrawActivity) {
        super(withdrawActivity);
        if (withdrawActivity == null) {
            Intrinsics.checkNotNullParameter(withdrawActivity, "withdrawActivity");
            throw null;
        }
        this.activity = withdrawActivity;
    }

    public int getLayoutId() {
        return R.layout.guide_withdraw_select;
    }

    public BindingOverlay<GuideWithdrawSelectBinding> bindView(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "target");
            throw null;
        }
        // setTarget gives the copy view the view this step points at.
        getBinding().copyView.setTarget(view);
        getBinding().copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                BindingOverlay<GuideWithdrawBinding> builder;
                // hide runs before the target is clicked, so the target's own click handler runs
                // with this overlay already hidden.
                hide();
                if (overlayView != null) {
                    // overlayView is the target stored at the end of bindView, and the tap is
                    // forwarded to it with callOnClick.
                    overlayView.callOnClick();
                }
                // The next step is inflated, attached to the container frame, bound to the header
                // layout and then shown, in that order.
                builder = new GuideBuilder(activity);
                builder.inflate2();
                FrameLayout frameLayout = ((ActivityWithdrawBinding) activity.getBinding()).containerFrame;
                Intrinsics.checkExpressionValueIsNotNull(frameLayout, "withdrawActivity.binding.flGuideRoot");
                builder.attachTo(frameLayout);
                LinearLayout linearLayout = ((ActivityWithdrawBinding) activity.getBinding()).layoutHeader;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "withdrawActivity.binding.btnWithdraw");
                builder.bindView((View) linearLayout);
                builder.show();
            }
        });
        this.overlayView = view;
        return this;
    }

    public void show() {
        super.show();
        getBinding().leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hide();
                // The left icon path submits with "0". The copy-view path above opens the next
                // step instead and does not submit.
                submitWithdraw(WithdrawGuide.this, "0");
            }
        });
        View root = getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        // The root, the right icon and the center icon all start transparent, and the center icon
        // also starts 300 px to the right of its place.
        root.setAlpha(0.0f);
        ImageView imageView = getBinding().rightIcon;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.ivTips");
        imageView.setAlpha(0.0f);
        ImageView imageView2 = getBinding().centerIcon;
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.ivPp");
        imageView2.setTranslationX(300.0f);
        ImageView imageView3 = getBinding().centerIcon;
        Intrinsics.checkExpressionValueIsNotNull(imageView3, "binding.ivPp");
        imageView3.setAlpha(0.0f);
        // The root fades in over 300 ms, and GuideWithdrawAnimator2 runs when that fade ends.
        getBinding().getRoot().animate().alpha(1.0f).setDuration(300).withEndAction(new GuideWithdrawAnimator2(this)).start();
    }

    public static final void showTips(WithdrawGuide withdrawGuide) {
        // Fades the right icon in over 300 ms, then runs OwnerRunnable.
        withdrawGuide.getBinding().rightIcon.animate().alpha(1.0f).setDuration(300).withEndAction(new OwnerRunnable(withdrawGuide)).start();
    }

    /**
     * Runs once the tip has faded in: the hand keeps pointing until the guide is tapped.
     */
    public static final void runDeferred(WithdrawGuide withdrawGuide) {
        // The hand is started only if it is a frame animation that is not already running, so
        // repeated calls do not restart it.
        if (withdrawGuide.getBinding().centerIcon.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable hand = (AnimationDrawable) withdrawGuide.getBinding().centerIcon.getDrawable();
            if (!hand.isRunning()) {
                hand.start();
            }
        }
    }

    public static final void submitWithdraw(WithdrawGuide withdrawGuide, String str) {
        UserBean user = withdrawGuide.activity.getUserBean();
        // Without a user, nothing is recorded and nothing is sent.
        if (user != null) {
            // The local flag is set before the request is made, so it stays set even if the
            // request fails.
            user.setWithdraw_guide(1);
            String token = user.getToken();
            // A user with no token throws here, after the flag has already been set.
            if (token == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The literal "2" and str are the request arguments that follow the token. enqueue
            // queues the call, and SubmitCallback receives false, this guide and the same str.
            GameApiClient.INSTANCE.finishGuide(token, "2", str).enqueue(new com.bytedance.bdtracker.SubmitCallback(false, withdrawGuide, str));
        }
    }
}
