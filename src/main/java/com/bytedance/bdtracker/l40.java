package com.bytedance.bdtracker;

/**
 * Load outcome of a reward video.
 */
public interface l40 {

    void onLoadSuccess();

    /** code and message may be null when the platform gives none. */
    void a(Integer code, String message);
}
