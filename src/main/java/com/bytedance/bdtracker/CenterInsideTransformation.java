/*
 * A center-inside bitmap transformation that hands the pool, bitmap and target width and height to
 * TransformationUtils.centerInside. All instances are equal and share one hash code. All feed the
 * same fixed bytes into the disk cache key, so results cached by any instance match.
 */
package com.bytedance.bdtracker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {
    /**
     * Built from the same string that hashCode uses and encoded with Key.CHARSET, so the disk key
     * stays the same across instances.
     */
    public static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.CenterInside".hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i2) {
        return TransformationUtils.centerInside(bitmapPool, bitmap, i, i2);
    }
}
