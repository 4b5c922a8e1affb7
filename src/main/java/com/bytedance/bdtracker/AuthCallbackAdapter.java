/*
 * Adapts an AuthTask to AuthCallbacks.AuthCallback: execute() hands the stored task to the static
 * AuthTask.a, and onCancelled does nothing.
 */
package com.bytedance.bdtracker;

import com.alipay.sdk.app.AuthTask;

public class AuthCallbackAdapter implements AuthCallbacks.AuthCallback {
    public final AuthTask authTask;

    public AuthCallbackAdapter(AuthTask authTask) {
        this.authTask = authTask;
    }

    @Override
    public void execute() {
        AuthTask.a(this.authTask);
    }

    @Override
    public void onCancelled() {

    }
}
