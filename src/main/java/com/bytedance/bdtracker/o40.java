package com.bytedance.bdtracker;

/**
 * A reward video as the screens drive it: load, attach the listeners, show. The outcome reaches
 * the AdRewardListener on the first resume after the video was displayed.
 */
public interface o40 {

    o40 loadAd();

    void show();

    o40 a(AdLoadListener loadListener);

    o40 a(AdRewardListener rewardListener);
}
