package com.bytedance.bdtracker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies bitmaps and byte arrays from the given pools, falling back to plain allocation of byte
 * arrays when no array pool is set.
 */
public final class BitmapArrayPoolAdapter implements FrameDecoder.ArrayPoolListener {
    public final BitmapPool bitmapPool;
    @Nullable
    public final SignalInterface byteArrayPool;

    /**
     * With a null array pool, byte arrays are allocated fresh and returned arrays are dropped.
     */
    public BitmapArrayPoolAdapter(BitmapPool bitmapPool, @Nullable SignalInterface byteArrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public void releaseBitmap(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @NonNull
    @Override
    public byte[] getBytes(int size) {
        if (byteArrayPool == null) {
            return new byte[size];
        }
        // This assumes the pool is an LruArrayPool. Any other SignalInterface fails here with
        // ClassCastException.
        return (byte[]) ((LruArrayPool) byteArrayPool).b(size, byte[].class);
    }

    @Override
    public void putBytes(@NonNull byte[] bytes) {
        if (byteArrayPool == null) {
            return;
        }
        ((LruArrayPool) byteArrayPool).put(bytes);
    }
}
