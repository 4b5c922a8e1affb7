/*
 * Pairs an Android Context with a string key in final fields and serves as a cache-directory
 * factory listener.
 */
package com.bytedance.bdtracker;

import android.content.Context;

public class ContextHolder implements CacheDirFactory.Listener {
    public final Context context;
    public final String key;

    public ContextHolder(Context context, String key) {
        this.context = context;
        this.key = key;
    }

}
