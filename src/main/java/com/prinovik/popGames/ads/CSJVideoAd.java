/*
 * Adapts a reward video ad from the adManager's loader to the RewardVideoAd interface. loadAd()
 * requests the ad once, and the success callback stores it in loadedAd. show() then displays it,
 * toasts an earlier failure, or starts the load behind a loading dialog; the load callback
 * dismisses that dialog and calls show() again. Reward verification reaches completed through
 * interactionListener, and the activity's next resume after display turns it into onRewarded or
 * onCancel.
 */
package com.prinovik.popGames.ads;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.bdtracker.AdLoadListener;
import com.bytedance.bdtracker.AdRewardListener;
import com.bytedance.bdtracker.AdScene;
import com.bytedance.bdtracker.bi;
import com.bytedance.bdtracker.ci;
import com.bytedance.bdtracker.ex;
import com.bytedance.bdtracker.gx;
import com.bytedance.bdtracker.lh;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.bdtracker.LoadingDialog;
import com.bytedance.bdtracker.RewardVideoAd;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.mz;
import com.bytedance.bdtracker.nz;
import com.bytedance.bdtracker.p10;
import com.bytedance.bdtracker.pq;
import com.bytedance.bdtracker.qx;
import com.bytedance.bdtracker.tw;
import com.bytedance.bdtracker.yh;

public final 
class CSJVideoAd implements RewardVideoAd, LifecycleObserver {
    public final AppCompatActivity activity;
    public final ex adManager;
    public tw adSlot;
    /**
     * Set from the reward verification flag or by a failure path, and once true show() returns at
     * once; a failure leaves shown false, so onResume then reports nothing.
     */
    public boolean completed;
    /**
     * Null until the load callback delivers an ad; while it is set, loadAd() does nothing and
     * show() displays it.
     */
    public qx loadedAd;
    /**
     * Set by the load-failure callback and never cleared, so every later show() ends in the
     * failure toast.
     */
    public boolean loadFailed;
    public AdLoadListener adListener;
    public LoadingDialog loadingDialog;
    /**
     * Only the three-argument a() has an effect: it copies rewardVerify into completed, which
     * onResume later turns into onRewarded or onCancel.
     */
    public final qx.a interactionListener;
    public AdRewardListener rewardListener;
    /**
     * Set only after the ad is handed to the activity for display; onResume ignores resumes until
     * then.
     */
    public boolean shown;

    public CSJVideoAd(AppCompatActivity activity, AdScene adType, ex adManager) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(activity, "context");
            throw null;
        } else if (adType == null) {
            Intrinsics.checkParameterIsNotNull(adType, "adType");
            throw null;
        } else if (adManager == null) {
            Intrinsics.checkParameterIsNotNull(adManager, "adManager");
            throw null;
        } else {
            this.activity = activity;
            this.adManager = adManager;
            // Registered here so the ON_RESUME after the ad closes reaches onResume, the only
            // place that removes it.
            this.activity.getLifecycle().addObserver(this);
            // Reward video slot: one ad, deep link on, 1080x1920 images, reward amount 999, orientation 1
            tw slot = new tw(null);
            slot.a = "YOUR_CSJ_CODE_ID";
            slot.f = 1;
            slot.g = true;
            slot.b = 1080;
            slot.c = 1920;
            slot.d = 0.0F;
            slot.e = 0.0F;
            slot.h = "";
            slot.i = 999;
            slot.j = null;
            slot.k = "";
            slot.l = 1;
            slot.m = 0;
            this.adSlot = slot;
            this.interactionListener = new qx.a() {
                @Override
                public void a() {
                }

                @Override
                public void a(boolean rewardVerify, int i, String str) {
                    CSJVideoAd.this.setCompleted(rewardVerify);
                }

                @Override
                public void b() {
                }
            };
        }
    }

    public final void setCompleted(boolean z) {
        this.completed = z;
    }

    /**
     * Does nothing until show() has displayed the ad. The first resume after that calls
     * onRewarded() if completed is set and onCancel() otherwise. It then unregisters, so the
     * outcome is reported at most once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        if (!this.shown) {
            return;
        }
        if (this.completed) {
            if (this.rewardListener != null) {
                this.rewardListener.onRewarded();
            }
        } else if (this.rewardListener != null) {
            this.rewardListener.onCancel();
        }
        this.activity.getLifecycle().removeObserver(this);
    }

    @Override
    public void show() {
        // Skips a repeated call once the outcome is fixed, whether a reward was verified or a
        // failure was already toasted.
        if (this.completed) {
            return;
        }
        if (this.loadFailed) {
            ToastUtils.show("由于网络异常，广告加载失败，请重试。");
            this.completed = true;
            return;
        }
        qx rewardAd = this.loadedAd;
        if (rewardAd == null) {
            loadAd();
            // loadAd() can fail synchronously: when lh.a() returns false the failure callback runs
            // at once with code 1000, and since no dialog exists yet it only sets loadFailed, so
            // this recursive call lands in the failure branch above.
            if (this.loadFailed) {
                show();
                return;
            }
            // Created once and reused; it is not cancelable, so the user waits for a load callback
            // to dismiss it.
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog(this.activity);
                Dialog dialog = this.loadingDialog;
                if (dialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                dialog.setCancelable(false);
            }
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
                // Display is left to the load-success callback, which dismisses this dialog and
                // calls show() again with loadedAd now set.
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        if (rewardAd != null) {
            ((ci) rewardAd).a(this.activity);
            // Marked only after display starts, so the activity's next resume reports the outcome.
            this.shown = true;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Can be called before show() to preload; when loadedAd is already set it only returns this
     * for chaining.
     */
    @Override
    public CSJVideoAd loadAd() {
        if (this.loadedAd == null) {
            ex adManager = this.adManager;
            AppCompatActivity appCompatActivity = this.activity;
            gx slotLoader = ((mz) adManager).a(appCompatActivity);
            tw adSlot = this.adSlot;
            gx.b callback = new gx.b() {
                @Override
                public void a(qx rewardAd) {
                    // A null ad is ignored. A non-null dialog means show() was waiting, so it is
                    // dismissed and show() is re-entered; after a plain preload the dialog is null
                    // and the ad waits for show().
                    if (rewardAd != null) {
                        CSJVideoAd.this.setReady(true);
                        CSJVideoAd cSJVideoAd = CSJVideoAd.this;
                        cSJVideoAd.loadedAd = rewardAd;
                        qx.a adInteractionListener = cSJVideoAd.interactionListener;
                        ci csjRewardAd = (ci) rewardAd;
                        csjRewardAd.d = adInteractionListener;
                        if (pq.c()) {
                            new Thread(new bi(csjRewardAd, 0)).start();
                        }
                        LoadingDialog loadingDialog = CSJVideoAd.this.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            CSJVideoAd.this.show();
                        }
                    }
                }

                // Only forwards onLoadSuccess to adListener; loadedAd is set by the one-argument
                // callback above.
                @Override
                public void a() {
                    CSJVideoAd.this.setLoaded(true);
                    AdLoadListener adLoadCallback = CSJVideoAd.this.adListener;
                    if (adLoadCallback != null) {
                        adLoadCallback.onLoadSuccess();
                    }
                }

                @Override
                public void a(int i, String message) {
                    // A waiting show() gets the toast and completed at once; loadFailed is set in
                    // every case so a later show() reports the failure.
                    LoadingDialog loadingDialog = CSJVideoAd.this.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        ToastUtils.show("由于网络异常，广告加载失败，请重试。");
                        CSJVideoAd.this.setCompleted(true);
                    }
                    CSJVideoAd cSJVideoAd = CSJVideoAd.this;
                    cSJVideoAd.loadFailed = true;
                    AdLoadListener adLoadCallback = cSJVideoAd.adListener;
                    if (adLoadCallback != null) {
                        adLoadCallback.onLoadFailed(i, message);
                    }
                }
            };
            nz csjSlotLoader = (nz) slotLoader;
            boolean z = false;
            // z becomes true only when lh.a() returns true; otherwise the failure callback runs
            // synchronously with code 1000 and no request is made.
            if (!lh.a()) {
                callback.a(1000, "广告请求开关已关闭,请联系穿山甲管理员");
            } else {
                z = true;
            }
            if (z) {
                // With the constructor's slot these conditions hold: b is 1080, c is 1920 and m is
                // 0.
                p10.a(adSlot.b > 0, "必须设置图片素材尺寸");
                p10.a(adSlot.c > 0, "必须设置图片素材尺寸");
                p10.a(adSlot.m == 0, "请求非原生广告的类型，请勿调用setNativeAdType()方法");
                yh.a(csjSlotLoader.a).a(adSlot, callback);
            }
        }
        return this;
    }

    @Override
    public CSJVideoAd setAdListener(AdLoadListener loadCallback) {
        this.adListener = loadCallback;
        return this;
    }

    @Override
    public CSJVideoAd setRewardListener(AdRewardListener confirmCallback) {
        this.rewardListener = confirmCallback;
        return this;
    }

    public final void setLoaded(boolean z) {
    }

    public final void setReady(boolean z) {
    }
}
