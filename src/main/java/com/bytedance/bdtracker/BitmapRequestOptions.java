/*
 * Static factories that each start from fresh default options and apply one setting: a bitmap
 * transformation, a cache strategy or a cache key.
 */
package com.bytedance.bdtracker;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public class BitmapRequestOptions extends RequestOptionsBase<BitmapRequestOptions> {
    @CheckResult
    @NonNull
    public static BitmapRequestOptions withBitmap(@NonNull ImageTransformation<Bitmap> transformation) {
        // Each factory builds a new instance, so returned options are never shared between
        // callers, and CheckResult marks the returned object as the one to use.
        return new BitmapRequestOptions().transform(transformation, true);
    }

    @CheckResult
    @NonNull
    public static BitmapRequestOptions withCodec(@NonNull CacheStrategy cacheStrategy) {
        return new BitmapRequestOptions().cacheStrategy(cacheStrategy);
    }

    @CheckResult
    @NonNull
    public static BitmapRequestOptions withCacheKey(@NonNull Key key) {
        return new BitmapRequestOptions().cacheKey(key);
    }
}
