package com.bytedance.bdtracker;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches one image store (internal or external) for new screenshots and hands each new path to
 * the manager's listeners on the main thread.
 */
public class ConfigHolder extends ContentObserver {

    private final Context context;
    private final ManagerConfig manager;
    private final Uri uri;
    private final Handler handler;

    public ConfigHolder(Context context, ManagerConfig manager, Uri uri) {
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
        this.manager = manager;
        this.uri = uri;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Starts watching the store. */
    public void a() {
        context.getContentResolver().registerContentObserver(uri, true, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return;
        }
        if (path == null || !path.toLowerCase().contains("screenshot") || manager.messages.contains(path)) {
            return;
        }
        manager.messages.add(path);
        handler.post(new ListenerNotifier(manager, path));
    }
}
