/*
 * Contract for a pool of reusable bitmaps, looked up by width, height and config, with put,
 * last-entry removal and size helpers.
 */
package com.bytedance.bdtracker;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool2 {
    @Nullable
    Bitmap get(int i, int i2, Bitmap.Config config);

    String getDirty(int i, int i2, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();

    String describe(Bitmap bitmap);

    void put(Bitmap bitmap);
}
