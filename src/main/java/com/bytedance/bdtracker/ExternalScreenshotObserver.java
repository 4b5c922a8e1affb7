package com.bytedance.bdtracker;

import android.content.Context;
import android.provider.MediaStore;

/**
 * The screenshot manager's watcher on the external image store.
 */
public class ExternalScreenshotObserver extends ConfigHolder {

    public ExternalScreenshotObserver(Context context, ManagerConfig manager) {
        super(context, manager, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
}
