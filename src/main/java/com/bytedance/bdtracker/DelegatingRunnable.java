/*
 * Wraps GuideBuilder.show(owner) as a Runnable, so it can run wherever a Runnable is accepted.
 */
package com.bytedance.bdtracker;

public final class DelegatingRunnable implements Runnable {

    public final GuideBuilder owner;
    @Override
    public final void run() {
        GuideBuilder.show(owner);
    }

    public DelegatingRunnable(GuideBuilder owner) {
        this.owner = owner;
    }
}
