/*
 * Wraps a non-null bitmap as a cache resource tied to the pool it goes back to. Its size comes
 * from the bitmap's byte count. Recycle hands the bitmap back to the pool rather than freeing it,
 * and prepare readies it for drawing.
 */
package com.bytedance.bdtracker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapResource implements Resource, DrawableResource {

    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    @Nullable
    public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        // A null bitmap yields null here instead of failing, unlike the constructor, which rejects
        // a null bitmap or pool.
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, bitmapPool);
        }
    }

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        EventLogger.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmap = bitmap;
        EventLogger.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool;
    }

    @Override
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    @NonNull
    public Object get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return Pools2.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
        bitmapPool.put(bitmap);
    }

    @Override
    public void prepare() {
        bitmap.prepareToDraw();
    }
}
