/*
 * Lifecycle observer that, on each resume, checks the shared flag and, once it is true, reports
 * success to the callback and then unregisters itself. While the flag stays false it remains
 * registered.
 */
package com.prinovik.popGames.share;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.bdtracker.ShareCallback;

import kotlin.jvm.internal.Ref;

public final class WXShareResumeObserver implements LifecycleObserver {
    public final Ref.BooleanRef sharedFlag;
    public final ShareCallback callback;
    public final Context context;

    public WXShareResumeObserver(Ref.BooleanRef sharedFlag, ShareCallback callback, Context context) {
        this.sharedFlag = sharedFlag;
        this.callback = callback;
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // The context must be an AppCompatActivity, or the cast in the removal below throws.
        if (sharedFlag.element) {
            ShareCallback z = callback;
            if (z != null) {
                z.onShareSuccess();
            }
            ((AppCompatActivity) context).getLifecycle().removeObserver(this);
        }
    }
}
