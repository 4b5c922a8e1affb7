/*
 * Transforms a GIF by running the wrapped bitmap transformation on its first frame only. The
 * transformation and the transformed first frame are then handed to the GifDrawable through
 * setFrameTransformation. The GIF resource passed in is returned as is. Equality, hash and disk
 * cache key come only from the wrapped transformation.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

/**
 * A {@link Transformation} for transforming {@link
 * GifDrawable}s. Delegates actual transformations to the given {@link Transformation}.
 */
public class GifDrawableTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> bitmapTransformation;

    public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
        // A null wrapped transformation is rejected here rather than failing later inside
        // transform.
        Preconditions.checkNotNull(wrapped, "Argument must not be null");
        this.bitmapTransformation = wrapped;
    }

    @NonNull
    @Override
    public Resource<GifDrawable> transform(@NonNull Context context,
                                            @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        BitmapPool bitmapPool = ImageLoader.get(context).bitmapPool;
        Resource<Bitmap> first = new BitmapResource(drawable.getFirstFrame(), bitmapPool);
        Resource<Bitmap> transformed = bitmapTransformation.transform(context, first, outWidth, outHeight);
        // The first-frame wrapper is recycled only when the transformation produced a different
        // resource. Otherwise the transformed result is that same wrapper, and its bitmap is read
        // on the next line.
        if (!first.equals(transformed)) {
            first.recycle();
        }
        drawable.setFrameTransformation(bitmapTransformation, transformed.get());
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
