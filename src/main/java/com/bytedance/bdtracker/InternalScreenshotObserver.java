package com.bytedance.bdtracker;

import android.content.Context;
import android.provider.MediaStore;

/**
 * The screenshot manager's watcher on the internal image store.
 */
public class InternalScreenshotObserver extends ConfigHolder {

    public InternalScreenshotObserver(Context context, ManagerConfig manager) {
        super(context, manager, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
    }
}
