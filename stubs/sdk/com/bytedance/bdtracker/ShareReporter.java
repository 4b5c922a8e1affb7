// Stand-in for the QQ open SDK's statistics reporter; it only logs, nothing is sent.
package com.bytedance.bdtracker;

public final class ShareReporter {
    private static final ShareReporter INSTANCE = new ShareReporter();

    public static ShareReporter getInstance() {
        return INSTANCE;
    }

    public void report(int type, String event, String code, String appId, String result, Long time,
                       int count, int rate, String detail) {
        SdkLog.info("openSDK_LOG.Report", event + " " + code + " " + appId + " " + result + ": " + detail);
    }
}
