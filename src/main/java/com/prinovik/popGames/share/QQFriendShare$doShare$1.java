package com.prinovik.popGames.share;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.bdtracker.uj0;
import com.bytedance.bdtracker.z40;

public final class QQFriendShare$doShare$1 implements LifecycleObserver {
    public final uj0 sharedFlag;
    public final Context context;
    public final z40 callback;

    public QQFriendShare$doShare$1(uj0 sharedFlag, Context context, z40 callback) {
        this.sharedFlag = sharedFlag;
        this.context = context;
        this.callback = callback;
    }

    /**
     * This runs on every resume but acts only after the share request was sent. The observer
     * removes itself before the callback, so the callback runs at most once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        if (this.sharedFlag.element) {
            ((AppCompatActivity) this.context).getLifecycle().removeObserver(this);
            z40 z = this.callback;
            if (z != null) {
                z.a();
            }
        }
    }
}
