/*
 * Callback contract that ties a PlayerHandle to its rendering target. It covers view attach,
 * detach and layout, SurfaceHolder creation, change and destruction, and SurfaceTexture
 * availability, along with progress, error, state and user-input events. Every method except
 * onRelease receives the handle, so one implementation can serve several players.
 */
package com.bytedance.bdtracker;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.View;

public interface SurfaceCallbacks {
    void onViewAttached(PlayerHandle handle, View view);

    void onViewDetached(PlayerHandle handle, View view);

    void onViewLayout(PlayerHandle handle, View view, boolean hasSurface, boolean isVisible);

    void onSurfaceCreated(PlayerHandle handle, SurfaceHolder holder);

    void onSurfaceChanged(PlayerHandle handle, SurfaceHolder holder, int format, int width, int height);

    void onSurfaceDestroyed(PlayerHandle handle, SurfaceHolder holder);

    void onSurfaceTextureAvailable(PlayerHandle handle, SurfaceTexture surface);

    void onSurfaceTextureDestroyed(PlayerHandle handle, SurfaceTexture surface);

    void onProgress(PlayerHandle handle, int progress);

    void onError(PlayerHandle handle, int what);

    void onStateChanged(PlayerHandle handle, int what, boolean fromUser);

    void onViewClick(PlayerHandle handle, View view);

    void onViewLongClick(PlayerHandle handle, View view);

    void onViewFocus(PlayerHandle handle, View view);

    void onViewTouch(PlayerHandle handle, View view);

    /**
     * Takes no handle, so an implementation cannot tell from the call which player was released.
     */
    void onRelease();
}
