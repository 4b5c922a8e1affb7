package com.bytedance.bdtracker;

/**
 * A reward video as the screens drive it: load, attach the listeners, show. The outcome reaches
 * the AdRewardListener on the first resume after the video was displayed.
 */
public interface RewardVideoAd {

    RewardVideoAd loadAd();

    void show();

    RewardVideoAd setAdListener(AdLoadListener loadListener);

    RewardVideoAd setRewardListener(AdRewardListener rewardListener);
}
