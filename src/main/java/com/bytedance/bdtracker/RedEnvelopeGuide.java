/*
 * Overlay guide on the red-envelope screen that points at a target view and plays a staged
 * fade-in. The constructor takes its context from the fragment, and bindView aims the copy view at
 * a target and forwards clicks to it. show() hides the parts, fades the root in over 300 ms, then
 * hands off to GuideAnimationRunnable, while revealTips fades in the tips image. Showing the guide
 * also records on the fragment's user that the guide was seen.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.GuideToWithdrawBinding;
import com.prinovik.popGames.ui.home.redenvelope.RedEnvelopeFragment;

public final class RedEnvelopeGuide extends BindingOverlay<GuideToWithdrawBinding> {

    public final RedEnvelopeFragment fragment;

    /**
     * Resolves the context before the superclass constructor runs, so a null fragment, or a
     * fragment whose context is still null, throws here instead of building an overlay.
     */
    private static Context contextOf(RedEnvelopeFragment redEnvelopeFragment) {
        if (redEnvelopeFragment == null) {
            Intrinsics.throwParameterIsNullException("redEnvelopeFragment");
            throw null;
        }
        Context context = redEnvelopeFragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "redEnvelopeFragment.context!!");
            return context;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * The same target is stored in overlayView and read only at click time, so clicks on the copy
     * view forward nothing until a target has been bound.
     */
    @Override
    public BindingOverlay<GuideToWithdrawBinding> bindView(View view) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("target");
            throw null;
        }
        ((GuideToWithdrawBinding) getBinding()).copyView.setTarget(view);
        ((GuideToWithdrawBinding) getBinding()).copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Dismissing first closes the guide, then the stored target receives a synthetic
                // click, so one tap both hides the overlay and triggers the real action; a null
                // target is skipped.
                RedEnvelopeGuide.this.dismiss();
                View target = RedEnvelopeGuide.this.overlayView;
                if (target != null) {
                    target.callOnClick();
                }
            }
        });
        this.overlayView = view;
        return this;
    }

    @Override
    public int getLayoutId() {
        // layout resource of the withdraw guide
        return 2131492975;
    }

    @Override
    public void show() {
        super.show();
        ((GuideToWithdrawBinding) getBinding()).imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                RedEnvelopeGuide.this.dismiss();
            }
        });
        // Start states for the animation: root and tips image fully transparent, and the second
        // image shifted 300 pixels left and transparent.
        View root = getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        root.setAlpha(0.0f);
        ImageView tipsImage = ((GuideToWithdrawBinding) getBinding()).imageThird;
        Intrinsics.checkExpressionValueIsNotNull(tipsImage, "binding.ivTips");
        tipsImage.setAlpha(0.0f);
        ImageView slideImage = ((GuideToWithdrawBinding) getBinding()).imageSecond;
        Intrinsics.checkExpressionValueIsNotNull(slideImage, "binding.ivPp");
        slideImage.setTranslationX(-300.0f);
        // imageSecond is looked up again here, so the shift and the transparency both apply to the
        // same view.
        ImageView fadeImage = ((GuideToWithdrawBinding) getBinding()).imageSecond;
        Intrinsics.checkExpressionValueIsNotNull(fadeImage, "binding.ivPp");
        fadeImage.setAlpha(0.0f);
        // The root fades in over 300 ms, and only when that finishes does GuideAnimationRunnable
        // run with this guide, so later steps start from a fully visible root.
        getBinding().getRoot().animate().alpha(1.0f).setDuration(300).withEndAction(new GuideAnimationRunnable(this)).start();
        // Setting the flag to 1 marks the guide as shown on the user object; with no user loaded
        // the flag is simply not set.
        UserBean bean = this.fragment.getUser();
        if (bean != null) {
            bean.setRed_packet_guide(1);
        }
    }

    public RedEnvelopeGuide(RedEnvelopeFragment redEnvelopeFragment) {
        super(contextOf(redEnvelopeFragment));
        this.fragment = redEnvelopeFragment;
    }

    /**
     * Static so code holding the guide can trigger this step; fades the tips image from zero alpha
     * to full over 300 ms, then runs CallbackRunnable2 with the guide.
     */
    public static final void revealTips(RedEnvelopeGuide redEnvelopeGuide) {
        ((GuideToWithdrawBinding) redEnvelopeGuide.getBinding()).imageThird.animate().alpha(1.0f).setDuration(300).withEndAction(new CallbackRunnable2(redEnvelopeGuide)).start();
    }
}
