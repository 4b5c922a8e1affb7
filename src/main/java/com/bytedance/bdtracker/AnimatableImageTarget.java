/*
 * Image view target that shows the placeholder or error drawable while loading, and keeps an
 * Animatable resource so it runs between onStart and onStop. Load start, failure and clear all
 * drop the current resource and animatable before showing their drawable. A ready resource goes to
 * the Acceptor first, and setResource is called only when there is no acceptor or it declines.
 */
package com.bytedance.bdtracker;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> implements Acceptor.Token {
    @Nullable public Animatable animatable;

    public AnimatableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        setResource(null);
        setAnimatable(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResource(null);
        setAnimatable(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stopped here because setAnimatable(null) only drops the field and would leave the
        // animation running.
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        setAnimatable(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Acceptor<? super  Z> glideAnimation) {
        // Both branches call setAnimatable, so an Animatable resource is started and tracked
        // whether or not the acceptor takes it.
        if (glideAnimation == null || !glideAnimation.accept(resource, this)) {
            setResource(resource);
            setAnimatable(resource);
        } else {
            setAnimatable(resource);
        }
    }

    /**
     * Starts an Animatable at once; anything else, null included, clears the field so onStart and
     * onStop do nothing.
     */
    public final void setAnimatable(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    /**
     * Called with null on load start, failure and clear, so implementations must accept null.
     */
    public abstract void setResource(@Nullable Z resource);
}
