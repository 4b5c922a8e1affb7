/*
 * Abstract base for a target whose lifecycle and load callbacks all do nothing. Its only state is
 * the request stored through setRequest. Subclasses override just the callbacks they need.
 * getRequest returns null until setRequest is called.
 */
package com.bytedance.bdtracker;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

@Deprecated
public abstract class DrawableTarget<Z> implements Target2<Z> {
    /**
     * Set and read only through setRequest and getRequest.
     */
    public Request request;

    @Override // com.bytedance.bdtracker.Target2
    public void onDestroy() {
    }

    @Override // com.bytedance.bdtracker.Target2
    public void onStart() {
    }

    @Override // com.bytedance.bdtracker.Target2
    public void onStop() {
    }

    @Override // com.bytedance.bdtracker.Target2
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override // com.bytedance.bdtracker.Target2
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override // com.bytedance.bdtracker.Target2
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override // com.bytedance.bdtracker.Target2
    @Nullable
    public Request getRequest() {
        return this.request;
    }

    @Override // com.bytedance.bdtracker.Target2
    public void setRequest(@Nullable Request request2) {
        this.request = request2;
    }
}
