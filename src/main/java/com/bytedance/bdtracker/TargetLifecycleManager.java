/*
 * Forwards lifecycle start, stop and destroy events to every registered target, calling each one
 * in the order the snapshot yields them.
 */
package com.bytedance.bdtracker;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class TargetLifecycleManager implements LifecycleListener2 {
    /**
     * Backed by a WeakHashMap, so a target that nothing else references can be garbage collected
     * and drops out of the set without being removed.
     */
    public final Set<Target2<?>> targets =
            Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onDestroy() {
        // Iterates over what Pools2.getSnapshot returns instead of the live weak set, which can
        // lose entries on its own as targets are collected.
        Iterator it = Pools2.getSnapshot(this.targets).iterator();
        while (it.hasNext()) {
            ((Target2) it.next()).onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator it = Pools2.getSnapshot(this.targets).iterator();
        while (it.hasNext()) {
            ((Target2) it.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator it = Pools2.getSnapshot(this.targets).iterator();
        while (it.hasNext()) {
            ((Target2) it.next()).onStop();
        }
    }
}
