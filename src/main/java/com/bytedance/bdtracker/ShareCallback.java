package com.bytedance.bdtracker;

/**
 * Outcome of a share: success once the user is back from the share target, or the error that
 * stopped it before anything was sent.
 */
public interface ShareCallback {
    void onShareSuccess();

    void onShareError(Exception e);
}
