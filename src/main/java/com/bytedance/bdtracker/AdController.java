/*
 * Ad lifecycle contract; loadAd and setAdListener return the controller so calls can chain.
 */
package com.bytedance.bdtracker;

public interface AdController {

    //加载广告
    AdController loadAd();
    //展示广告
    void show();

    AdController setAdListener(AdLoadListener listener);

    void destroy();
}
