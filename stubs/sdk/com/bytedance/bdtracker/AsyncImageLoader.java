// Stand-in for the QQ open SDK's image downloader (AsynLoadImg): loadTask fetches imageUrl into
// saveDir and reports to listener (0 with the path, 3 on failure) on the activity's main thread.
package com.bytedance.bdtracker;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class AsyncImageLoader {
    public static String saveDir;

    public final WeakReference<Activity> activityRef;
    public long startTime;
    public String imageUrl;
    public RemoteImageCallback listener;

    public final Runnable loadTask = new Runnable() {
        @Override
        public void run() {
            String path = null;
            try {
                File dir = new File(saveDir);
                dir.mkdirs();
                File file = new File(dir, Integer.toHexString(imageUrl.hashCode()) + ".png");
                try (InputStream in = new URL(imageUrl).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                path = file.getAbsolutePath();
            } catch (Exception e) {
                SdkLog.error("AsynLoadImg", "download failed: " + e);
            }
            final String saved = path;
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSaved(saved != null ? 0 : 3, saved);
                    }
                });
            }
        }
    };

    public AsyncImageLoader(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
