// Stand-in for the static that keeps the QQ open SDK's Tencent client; the QQ SDK is not available.
package com.bytedance.bdtracker;

public final class QQShareHolder {
    public static TencentClient tencent;

    private QQShareHolder() {
    }
}
