package com.bytedance.bdtracker;

import androidx.lifecycle.Observer;

public final class GameDownloadObserver<T> implements Observer {
    public static final GameDownloadObserver instance = new GameDownloadObserver();

    /**
     * Starts a download only when the game is neither finished nor in progress. A null value fails
     * on unboxing.
     */
    @Override
    public void onChanged(Object obj) {
        Integer it = (Integer) obj;
        if (!GameDownloadManager.instance.isFinished(it.intValue()) && !GameDownloadManager.instance.isDownloading(it.intValue())) {
            GameDownloadManager.instance.startGameDownload(it.intValue());
        }
    }

}
