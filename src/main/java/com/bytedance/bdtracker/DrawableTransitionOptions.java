/*
 * Creates drawable transition options whose transition factory is the given cross-fade factory.
 */
package com.bytedance.bdtracker;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableTransitionOptions extends TransitionOptionsBase<DrawableTransitionOptions, Drawable> {
    @NonNull
    public static DrawableTransitionOptions with(@NonNull DrawableCrossFadeFactory drawableCrossFadeFactory) {
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        // The null check runs before assignment, so options built here never end up with a null
        // transition factory.
        EventLogger.checkNotNull(drawableCrossFadeFactory, "Argument must not be null");
        options.transitionFactory = drawableCrossFadeFactory;
        return options;
    }
}
