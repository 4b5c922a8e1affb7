// Stand-in for the QQ open SDK's image scale/compress task. Images up to 5 MB pass as they are;
// larger ones are re-encoded as JPEG next to the original.
package com.bytedance.bdtracker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class CompressImageTask implements Runnable {
    private final String path;
    private final Activity activity;
    private final CompressResultHandler handler;

    public CompressImageTask(String path, Activity activity, CompressResultHandler handler) {
        this.path = path;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        File file = new File(path);
        if (!file.exists()) {
            handler.sendMessage(handler.obtainMessage(1, null));
            return;
        }
        if (file.length() < 5242880L) {
            handler.sendMessage(handler.obtainMessage(0, path));
            return;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            File out = new File(file.getParentFile(), "compressed_" + file.getName() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            handler.sendMessage(handler.obtainMessage(0, out.getAbsolutePath()));
        } catch (Exception e) {
            SdkLog.error("openSDK_LOG.AsynScaleCompressImage", "compress failed: " + e);
            handler.sendMessage(handler.obtainMessage(1, null));
        }
    }
}
