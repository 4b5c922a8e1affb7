package com.bytedance.bdtracker;

import android.content.Context;
import android.os.Environment;

import com.prinovik.popGames.PopApplication;

import java.io.File;

/**
 * Where the app keeps its share pictures: the same folder ShareManager.saveBitmap writes to.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getImageDir() {
        Context context = PopApplication.getAppContext();
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File dir = new File(base != null ? base : context.getFilesDir(), "share");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
