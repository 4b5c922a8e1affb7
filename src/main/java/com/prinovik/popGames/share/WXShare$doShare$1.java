package com.prinovik.popGames.share;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.bdtracker.uj0;
import com.bytedance.bdtracker.z40;

public final class WXShare$doShare$1 implements LifecycleObserver {
    public final uj0 sharedFlag;
    public final z40 callback;
    public final Context context;

    public WXShare$doShare$1(uj0 sharedFlag, z40 callback, Context context) {
        this.sharedFlag = sharedFlag;
        this.callback = callback;
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // Resumes before the request is sent are ignored. On the first resume after it, the
        // callback runs and the observer removes itself, so the callback runs only once.
        if (sharedFlag.element) {
            z40 z = callback;
            if (z != null) {
                z.a();
            }
            ((AppCompatActivity) context).getLifecycle().removeObserver(this);
        }
    }
}
