/*
 * Stand-in for the Pangle (CSJ) ad SDK's ad loader, under the name the app's code imports (the SDK
 * is not served by any registry): it keeps the context the requests are made for.
 */
package com.bytedance.bdtracker;

import android.content.Context;

public class nz implements gx {

    public final Context a;

    public nz(Context context) {
        this.a = context;
    }
}
