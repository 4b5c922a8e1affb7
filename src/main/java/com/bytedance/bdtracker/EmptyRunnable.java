/*
 * Shared no-op Runnable singleton for callers that need a task that does nothing.
 */
package com.bytedance.bdtracker;

public final class EmptyRunnable implements Runnable {
        public static final EmptyRunnable INSTANCE = new EmptyRunnable();

        @Override
        public final void run() {
        }
    }
