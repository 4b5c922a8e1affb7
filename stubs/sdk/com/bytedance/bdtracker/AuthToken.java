// Stand-in for the QQ open SDK's QQToken (app id of the share client); the QQ SDK is not available.
package com.bytedance.bdtracker;

public class AuthToken {
    public String appId;

    public AuthToken(String appId) {
        this.appId = appId;
    }
}
