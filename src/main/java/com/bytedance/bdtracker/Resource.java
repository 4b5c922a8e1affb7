package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

/**
 * Typed wrapper around a held resource that reports its class and size and can be released.
 */
public interface Resource<Z> {
    /**
     * Returns the {@link java.lang.Class} of the wrapped resource.
     */
    @NonNull
    Class<Z> getResourceClass();

    /**
     * Returns the wrapped resource.
     */
    @NonNull
    Z get();

    /**
     * Returns the size of the wrapped resource.
     */
    int getSize();

    /**
     * Releases the wrapped resource.
     */
    void recycle();
}
