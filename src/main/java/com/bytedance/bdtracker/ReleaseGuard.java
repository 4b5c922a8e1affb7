/*
 * ensureNotReleased throws IllegalStateException once released is set; the private constructor
 * allows only nested subclasses.
 */
package com.bytedance.bdtracker;

public abstract class ReleaseGuard {

    private ReleaseGuard() {}

    public abstract void ensureNotReleased();

    public static class SingleReleaseGuard extends ReleaseGuard {

        /**
         * Volatile so a flag set on one thread is seen by checks on another.
         */
        public volatile boolean released = false;

        @Override
        public void ensureNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
