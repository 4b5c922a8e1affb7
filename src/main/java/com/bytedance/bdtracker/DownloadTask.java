package com.bytedance.bdtracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One file download over HTTP into dir/fileName. The bytes go to a ".part" file that replaces the
 * target only when complete, so a broken download never leaves a half file under the real name.
 */
public final class DownloadTask {

    public enum EndCause {
        COMPLETED,
        ERROR,
        CANCELED
    }

    public final int gameId;
    public final String url;
    public final File dir;
    public final String fileName;

    private volatile boolean canceled;
    private volatile Call call;

    public DownloadTask(int gameId, String url, File dir, String fileName) {
        this.gameId = gameId;
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
    }

    public File getFile() {
        return new File(dir, fileName);
    }

    /** Stops the transfer; the listener then gets onEnd with CANCELED. */
    public void cancel() {
        canceled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Runs the download on the calling thread (never the main thread) and reports to listener.
     * Progress is reported at most every 64 KiB and at the end.
     */
    public void execute(OkHttpClient client, DownloadListener listener) {
        listener.onStart(this);
        File target = getFile();
        File part = new File(dir, fileName + ".part");
        try {
            if (canceled) {
                throw new IOException("Canceled");
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            call = client.newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("Empty body for " + url);
                }
                long total = body.contentLength();
                long done = 0;
                long reported = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (canceled) {
                            throw new IOException("Canceled");
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        if (done - reported >= 65536) {
                            reported = done;
                            listener.onProgress(this, done, total);
                        }
                    }
                }
                listener.onProgress(this, done, total < 0 ? done : total);
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!part.renameTo(target)) {
                throw new IOException("Cannot move " + part + " to " + target);
            }
            listener.onEnd(this, EndCause.COMPLETED, null);
        } catch (IOException e) {
            part.delete();
            if (canceled) {
                listener.onEnd(this, EndCause.CANCELED, null);
            } else {
                listener.onEnd(this, EndCause.ERROR, e);
            }
        }
    }
}
