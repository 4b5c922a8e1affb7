/*
 * Wraps a byte array as a Resource whose size is the array length.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        EventLogger.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        // The size is the byte count, so a 1024-element array reports 1024.
        return data.length;
    }

    /**
     * There is nothing to release: the array is held by reference from the constructor and is left
     * to garbage collection.
     */
    @Override
    public void recycle() {

    }
}
