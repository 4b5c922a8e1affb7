// Stand-in for the QQ open SDK's share result listener (IUiListener); the QQ SDK is not available.
package com.bytedance.bdtracker;

public class QQShareListener {
    public void onComplete(Object response) {
        SdkLog.info("openSDK_LOG.QQShare", "onComplete");
    }

    public void onError(int code, String message) {
        SdkLog.error("openSDK_LOG.QQShare", "onError " + code + ": " + message);
    }

    public void onCancel() {
        SdkLog.info("openSDK_LOG.QQShare", "onCancel");
    }
}
