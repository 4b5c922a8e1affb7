/*
 * Contract for a request that can be begun, paused, cleared and recycled. It reports its running,
 * complete, cancelled and resource-set states and can be compared with another request.
 */
package com.bytedance.bdtracker;

public interface Request {
    void clear();

    void pause();

    void begin();

    boolean isRunning();

    boolean isComplete();

    boolean isCancelled();

    boolean isResourceSet();

    boolean recycle();

    boolean isEquivalentTo(Request other);
}
