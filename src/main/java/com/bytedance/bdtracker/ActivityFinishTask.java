/*
 * Runnable that calls finish() on the host's a field when run.
 */
package com.bytedance.bdtracker;

import com.alipay.sdk.widget.j;

public class ActivityFinishTask implements Runnable {

    public final j host;

    public ActivityFinishTask(j host) {

        this.host = host;
    }

    @Override
    public void run() {
        this.host.a.finish();
    }
}
