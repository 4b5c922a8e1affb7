/*
 * Stand-in for the Pangle (CSJ) ad SDK's ad manager, under the name the app's code imports (the SDK
 * is not served by any registry): it hands out the ad loader for a context.
 */
package com.bytedance.bdtracker;

import android.content.Context;

public class mz implements ex {

    public gx a(Context context) {
        return new nz(context);
    }
}
