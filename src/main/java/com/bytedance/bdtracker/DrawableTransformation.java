/*
 * Applies a bitmap transformation to a Drawable. The drawable is converted into a pooled bitmap,
 * the bitmap is transformed, and a changed result is wrapped back into a bitmap drawable resource.
 * When the drawable can't be converted, isRequired decides between returning the input unchanged
 * and throwing. Equality, hash and disk cache key come only from the wrapped bitmap
 * transformation, so two instances that differ only in isRequired compare equal and share cache
 * keys.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link Transformation} that applies the given bitmap {@link Transformation} to a {@link Drawable}.
 */
public class DrawableTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable that can't become a bitmap is an error rather than being passed
     * through untransformed.
     */
    public final boolean isRequired;

    public DrawableTransformation(Transformation<Bitmap> bitmapTransformation, boolean isRequired) {
        this.bitmapTransformation = bitmapTransformation;
        this.isRequired = isRequired;
    }

    @NonNull
    @Override
    public Resource<Drawable> transform(@NonNull Context context, @NonNull Resource<Drawable> resource,
                                         int outWidth, int outHeight) {
        // The pool comes from the ImageLoader for this context and is used by the converter for
        // the temporary bitmap.
        BitmapPool bitmapPool = ImageLoader.get(context).bitmapPool;
        Drawable drawable = resource.get();
        // A null result means the drawable could not be drawn into a bitmap, which sends control
        // to the isRequired check.
        Resource<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResource != null) {
            Resource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
            // An equal result means the transformation changed nothing. In that case the temporary
            // bitmap resource is recycled and the original drawable resource is returned, rather
            // than wrapping an identical bitmap.
            if (!transformed.equals(bitmapResource)) {
                // The double cast through the raw type widens the bitmap-drawable resource to
                // Resource<Drawable>.
                return (Resource<Drawable>) (Resource) BitmapDrawableResources.obtain(context.getResources(), transformed);
            } else {
                transformed.recycle();
                return resource;
            }
        } else {
            if (!isRequired) {
                return resource;
            }

            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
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
