// Stand-in for the QQ open SDK's callback after a remote share image was saved locally.
package com.bytedance.bdtracker;

import android.app.Activity;
import android.os.Bundle;

public class RemoteImageCallback {
    final QQShareHandler handler;
    final Bundle params;
    final String title;
    final String summary;
    final QQShareListener listener;
    final Activity activity;

    public RemoteImageCallback(QQShareHandler handler, Bundle params, String title, String summary,
                               QQShareListener listener, Activity activity) {
        this.handler = handler;
        this.params = params;
        this.title = title;
        this.summary = summary;
        this.listener = listener;
        this.activity = activity;
    }

    /** code 0 with the local path shares that file; any other code drops the image and shares the rest. */
    public void onSaved(int code, String path) {
        if (code == 0 && path != null) {
            params.putString("imageLocalUrl", path);
        } else {
            SdkLog.error("openSDK_LOG.QQShare", "image not saved, code " + code);
        }
        params.putString("imageUrl", null);
        handler.startShare(activity, params, listener);
    }
}
