package com.bytedance.bdtracker;

import androidx.lifecycle.Observer;

public final class GameDownloadObserver implements Observer<Integer> {
    public static final GameDownloadObserver instance = new GameDownloadObserver();

    /**
     * Starts a download only when the game is neither finished nor in progress. A null value is
     * ignored.
     */
    @Override
    public void onChanged(Integer it) {
        if (it == null) {
            return;
        }
        if (!GameDownloadManager.instance.isFinished(it) && !GameDownloadManager.instance.isDownloading(it)) {
            GameDownloadManager.instance.startGameDownload(it);
        }
    }

}
