/*
 * Wraps a WithdrawGuide2 as a Runnable whose run passes it to WithdrawGuide2.Companion.showTips.
 */
package com.bytedance.bdtracker;

public final class DelegateRunnable implements Runnable {
    public final WithdrawGuide2 task;

    public DelegateRunnable(WithdrawGuide2 task) {
      this.task = task;
    }

    @Override public final void run() {
      WithdrawGuide2.Companion.showTips(task);
    }
}
