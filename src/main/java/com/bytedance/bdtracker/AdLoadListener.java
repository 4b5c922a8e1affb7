package com.bytedance.bdtracker;

/**
 * Load outcome of a reward video.
 */
public interface AdLoadListener {

    void onLoadSuccess();

    /** code and message may be null when the platform gives none. */
    void onLoadFailed(Integer code, String message);
}
