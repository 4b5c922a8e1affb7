// Stand-in for the QQ open SDK's Tencent client (com.tencent.tauth.Tencent); the QQ SDK is not available.
package com.bytedance.bdtracker;

import android.content.Context;

public class TencentClient {
    /** Holds the token the share handler is built from. */
    public static class Auth {
        public final AuthToken token;

        public Auth(AuthToken token) {
            this.token = token;
        }
    }

    public final Auth auth;
    public final Context context;

    private TencentClient(String appId, Context context) {
        this.auth = new Auth(new AuthToken(appId));
        this.context = context;
    }

    public static TencentClient createInstance(String appId, Context context) {
        return new TencentClient(appId, context);
    }
}
