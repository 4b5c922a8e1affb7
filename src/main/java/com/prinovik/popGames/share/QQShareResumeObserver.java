/*
 * Lifecycle observer that reports share success on the first resume after the shared flag turns
 * true. Until then it stays registered; once fired it unregisters itself before calling back, so
 * the callback runs at most once.
 */
package com.prinovik.popGames.share;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.bdtracker.ShareCallback;

import kotlin.jvm.internal.Ref;

public final class QQShareResumeObserver implements LifecycleObserver {
    public final Ref.BooleanRef sharedFlag;
    public final Context context;
    public final ShareCallback callback;

    public QQShareResumeObserver(Ref.BooleanRef sharedFlag, Context context, ShareCallback callback) {
        this.sharedFlag = sharedFlag;
        this.context = context;
        this.callback = callback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        if (this.sharedFlag.element) {
            ((AppCompatActivity) this.context).getLifecycle().removeObserver(this);
            ShareCallback z = this.callback;
            if (z != null) {
                z.onShareSuccess();
            }
        }
    }
}
