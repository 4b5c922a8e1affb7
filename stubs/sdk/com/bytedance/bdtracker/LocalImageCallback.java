// Stand-in for the QQ open SDK's callback after a local share image was compressed.
package com.bytedance.bdtracker;

import android.app.Activity;
import android.os.Bundle;

public class LocalImageCallback extends RemoteImageCallback {
    public LocalImageCallback(QQShareHandler handler, Bundle params, String title, String summary,
                              QQShareListener listener, Activity activity) {
        super(handler, params, title, summary, listener, activity);
    }
}
