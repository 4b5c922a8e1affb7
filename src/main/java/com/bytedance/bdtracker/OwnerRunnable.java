/*
 * Runnable that passes its stored guide to WithdrawGuide.runDeferred when run.
 */
package com.bytedance.bdtracker;

public final class OwnerRunnable implements Runnable {
    public final WithdrawGuide guide;

    public OwnerRunnable(WithdrawGuide withdrawGuide) {
        this.guide = withdrawGuide;
    }

    @Override
    public final void run() {
        WithdrawGuide.runDeferred(this.guide);
    }
}
