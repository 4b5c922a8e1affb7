// Stand-in for the QQ open SDK's QQShare. QQ share is not available here: startShare opens QQ
// only to report that the share cannot be sent and fails through the listener.
package com.bytedance.bdtracker;

import android.app.Activity;
import android.os.Bundle;

public class QQShareHandler {
    public final AuthToken token;
    public String reportType;

    public QQShareHandler(AuthToken token) {
        this.token = token;
    }

    public void startShare(Activity activity, Bundle params, QQShareListener listener) {
        SdkLog.warn("openSDK_LOG.QQShare", "QQ share is not available, type " + reportType);
        ToastUtils.show("暂不支持QQ分享");
        if (listener != null) {
            listener.onError(-1, "QQ share is not available");
        }
    }

    public Bundle composeBaseParams() {
        Bundle bundle = new Bundle();
        bundle.putString("format", "json");
        bundle.putString("status_os", android.os.Build.VERSION.RELEASE);
        bundle.putString("status_machine", android.os.Build.MODEL);
        bundle.putString("sdkp", "a");
        if (token != null && token.appId != null) {
            bundle.putString("appid", token.appId);
            bundle.putString("oauth_consumer_key", token.appId);
        }
        return bundle;
    }
}
