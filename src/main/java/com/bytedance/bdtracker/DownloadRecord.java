package com.bytedance.bdtracker;

import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

/**
 * The record a download's start and end carry to the app's DownloadListener.
 */
public final class DownloadRecord {

    /** OkDownload's model of one task: its id, and the offset and length so far. */
    public static final class DownloadRecordModel {
        public final Listener1Assist.Listener1Model model;

        public DownloadRecordModel(Listener1Assist.Listener1Model model) {
            this.model = model;
        }
    }
}
