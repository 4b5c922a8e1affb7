/*
 * Defers a call to RedEnvelopeGuide.revealTips for one guide, so it can run later as a posted
 * task.
 */
package com.bytedance.bdtracker;

public final class CallbackRunnable2 implements Runnable {
    public final RedEnvelopeGuide owner;

    public CallbackRunnable2(RedEnvelopeGuide owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RedEnvelopeGuide.revealTips(this.owner);
    }
}
