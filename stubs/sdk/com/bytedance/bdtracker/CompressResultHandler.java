// Stand-in for the QQ open SDK's handler that hands a compressed image back on the main looper.
package com.bytedance.bdtracker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CompressResultHandler extends Handler {
    private final LocalImageCallback callback;

    public CompressResultHandler(Looper looper, LocalImageCallback callback) {
        super(looper);
        this.callback = callback;
    }

    /** what is the result code, obj the image path. */
    @Override
    public void handleMessage(Message msg) {
        callback.onSaved(msg.what, (String) msg.obj);
    }
}
