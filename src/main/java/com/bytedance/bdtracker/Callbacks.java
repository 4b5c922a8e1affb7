/*
 * Groups a nested Listener interface that declares no methods.
 */
package com.bytedance.bdtracker;

public interface Callbacks {
    interface Listener {
    }
}
