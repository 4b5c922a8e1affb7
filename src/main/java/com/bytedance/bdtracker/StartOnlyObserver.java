/*
 * A lifecycle hook that calls onStart on a listener as soon as it is attached. It does nothing on
 * detach, so an attached listener gets no further calls from this class.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

public class StartOnlyObserver implements LifecycleListener{
    @Override
    public void attach(@NonNull LifecycleListener2 listener) {
        listener.onStart();
    }

    @Override
    public void detach(@NonNull LifecycleListener2 listener) {

    }
}
