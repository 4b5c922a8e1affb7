/*
 * Stand-in for the Getui push SDK's PushManager (not served by any registry). It keeps what the app
 * hands it, the push service classes and the alias bound to the signed-in user, and sends nothing.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushService;
    private Class<?> intentService;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> serviceClass) {
        pushService = serviceClass;
    }

    public void registerPushIntentService(Context context, Class<?> serviceClass) {
        intentService = serviceClass;
    }

    public boolean bindAlias(Context context, String alias) {
        if (pushService == null) {
            return false;
        }
        this.alias = alias;
        return true;
    }
}
