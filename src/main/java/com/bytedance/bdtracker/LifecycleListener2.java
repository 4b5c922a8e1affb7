/*
 * Listener for the start, stop and destroy lifecycle events.
 */
package com.bytedance.bdtracker;

public interface LifecycleListener2 {
    void onDestroy();

    void onStart();

    void onStop();
}
