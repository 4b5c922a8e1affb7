/*
 * Contract for a tracking session: lifecycle calls, state and timing queries, event submission
 * returning a boolean, and configuration setters. It also nests three callback interfaces for
 * progress, task and state updates. The interface fixes no call order; implementations decide all
 * behaviour.
 */
package com.bytedance.bdtracker;

import java.util.List;
import java.util.Map;

public interface TrackerSession {

    void start();

    void stop();

    void flush();

    void pause();

    void resume();

    SessionState getState();

    long getStartTime();

    long getEndTime();

    long getDuration();

    boolean isRunning();

    long getLastSyncTime();

    SessionInfo getInfo();

    int getRetryCount();

    boolean isConnected();

    long getCurrentTime();

    boolean isReady();

    boolean submit(String key, String type, int indexList, int src, List<String> event, String value, long time, boolean isOneTime);

    void setInterval(long time);

    void setTimeout(long time);

    void setLimit(long size);

    void setParams(Map<String, Object> map);

    void setReporter(Reporter reporter);

    void setProgressListener(ProgressListener progressListener);

    void setTaskListener(TaskListener taskListener);

    void setLogEnabled(boolean enable);

    void setCompressed(boolean compressed);

    void setEncrypted(boolean encrypted);

    void setEnabled(boolean enabled);

    void setRealtime(boolean realtime);

    void setDebug(boolean debug);

    /**
     * Progress counts here are int, while TaskListener and StateListener report progress as long.
     */
    interface ProgressListener {
        void onProgress(int progress, int total);

        void onFinish();
    }

    /**
     * onPause and onFinish take an int total, but onProgress takes a long total, so implementers
     * must handle both widths.
     */
    interface TaskListener {
        void onStart();

        void onPause(long progress, int total);

        void onProgress(long progress, long total);

        void onFinish(long progress, int total);
    }

    interface StateListener {
        void onProgress(long progress, long total);

        void onStart();

        void onPause();

        void onResume();

        void onStop();
    }

}
