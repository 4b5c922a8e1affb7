package com.bytedance.bdtracker;

/**
 * Reward outcome of a reward video: onRewarded() when it was watched to the end, onCancel()
 * otherwise.
 */
public interface AdRewardListener {

    void onRewarded();

    void onCancel();
}
