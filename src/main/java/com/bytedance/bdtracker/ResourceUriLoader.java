/*
 * Handles android.resource Uris. The drawable loader turns the Uri into a drawable resource. That
 * drawable, the bitmap pool and the requested size are then passed to q9.a.
 */
package com.bytedance.bdtracker;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public class ResourceUriLoader implements f5 {
    public final ja drawableLoader;
    public final e7 bitmapPool;

    public ResourceUriLoader(ja drawableLoader, e7 bitmapPool) {
        this.drawableLoader = drawableLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    @Nullable
    public w6 a(@NonNull Object model, int width, int height, @NonNull e5 options) throws IOException {
        Uri source = (Uri) model;
        w6 drawableRes = drawableLoader.a(source);
        // A null from the drawable loader is returned as null without calling q9.a.
        return drawableRes == null ? null : q9.a(bitmapPool, (Drawable) drawableRes.get(), width, height);
    }

    @Override
    public boolean a(@NonNull Object model, @NonNull e5 options) throws IOException {
        // Only the android.resource scheme matches, compared case-sensitively; the options are
        // unused.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) model).getScheme());
    }
}
