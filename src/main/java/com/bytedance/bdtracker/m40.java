package com.bytedance.bdtracker;

/**
 * Reward outcome of a reward video: a() when it was watched to the end, onCancel() otherwise.
 */
public interface m40 {

    void a();

    void onCancel();
}
