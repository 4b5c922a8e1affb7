/*
 * Resource decoder that accepts Drawable sources and wraps each one in a NonOwnedDrawableResource,
 * ignoring width, height and options.
 */
package com.bytedance.bdtracker;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder{

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options)
            throws IOException {
        // Only the type is checked; every Drawable is handled.
        Drawable drawable = (Drawable) source;
        return true;
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object source, int width, int height,
                      @NonNull Options options) throws IOException {
        // A source that is not a Drawable throws ClassCastException here, just as it does in
        // handles.
        Drawable d = (Drawable) source;

        return NonOwnedDrawableResource.newInstance(d);
    }
}
