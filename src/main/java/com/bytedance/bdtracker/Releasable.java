/*
 * Contract for objects whose held resources are freed by calling release().
 */
package com.bytedance.bdtracker;

public interface Releasable {

    /**
     * Release resources
     */
    void release();
}
