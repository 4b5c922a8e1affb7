/*
 * Adapts a RewardVideoAD to the RewardVideoAd interface with the same show-then-resume contract as
 * CSJVideoAd. loadAd() starts the library's load; its listener records loaded, completed and
 * adError and forwards success or failure to adListener. show() toasts a stored error, or waits
 * behind a loading dialog until onADLoad calls it again. Otherwise it rejects an ad already shown
 * or close to expiry, and if neither applies it displays the ad and sets shown for onResume.
 */
package com.prinovik.popGames.ads;

import android.app.Dialog;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.bdtracker.AdLoadListener;
import com.bytedance.bdtracker.AdRewardListener;
import com.bytedance.bdtracker.AdScene;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.bdtracker.LoadingDialog;
import com.bytedance.bdtracker.RewardVideoAd;
import com.bytedance.bdtracker.ToastUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

public final 
class YLHVideoAd implements RewardVideoAd, LifecycleObserver {
    public final AppCompatActivity activity;
    /**
     * Non-null after onError and never cleared, so every later show() ends in the failure toast.
     */
    public AdError adError;
    public AdLoadListener adListener;
    public boolean completed;
    /**
     * Set by onADLoad; until then show() only shows the loading dialog.
     */
    public boolean loaded;
    public LoadingDialog loadingDialog;
    public AdRewardListener rewardListener;
    /**
     * Created once; each loadAd() call asks this same object to load again.
     */
    public RewardVideoAD rewardVideoAd;
    public boolean shown;

    public YLHVideoAd(AppCompatActivity activity, AdScene adType) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(activity, "context");
            throw null;
        } else if (adType == null) {
            Intrinsics.checkParameterIsNotNull(adType, "adType");
            throw null;
        } else {
            this.activity = activity;
            // Registered at construction so the resume after the ad closes reaches onResume, which
            // removes it after display.
            this.activity.getLifecycle().addObserver(this);
            this.rewardVideoAd = new RewardVideoAD(this.activity, "YOUR_GDT_APP_ID", "YOUR_GDT_PLACEMENT_ID", new RewardVideoADListener() {

            @Override
            public void onADClose() {
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADLoad() {
                // If show() is waiting behind the dialog, the dialog is dismissed and show()
                // re-entered; show() now passes the loaded check and reaches the hasShown and
                // expiry checks.
                YLHVideoAd.this.setLoaded(true);
                LoadingDialog loadingDialog = YLHVideoAd.this.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    YLHVideoAd.this.show();
                }
            }

            @Override
            public void onVideoComplete() {
                // The reward outcome rests on the video playing to the end; onReward is left
                // empty.
                YLHVideoAd.this.setCompleted(true);
            }

            @Override
            public void onError(AdError ylhAdError) {
                // Stores the error for later show() calls, and a waiting show() also gets the
                // toast and completed at once. Code and message become null when the library
                // passes a null error.
                YLHVideoAd ylhVideoAd = YLHVideoAd.this;
                ylhVideoAd.adError = ylhAdError;
                LoadingDialog loadingDialog = ylhVideoAd.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    ToastUtils.show("由于网络异常，广告加载失败，请重试。");
                    YLHVideoAd.this.setCompleted(true);
                }
                AdLoadListener adLoadCallback = YLHVideoAd.this.adListener;
                if (adLoadCallback != null) {
                    String message = null;
                    Integer valueOf = ylhAdError != null ? Integer.valueOf(ylhAdError.getErrorCode()) : null;
                    if (ylhAdError != null) {
                        message = ylhAdError.getErrorMsg();
                    }
                    adLoadCallback.onLoadFailed(valueOf, message);
                }
                StringBuilder append = new StringBuilder().append(ylhAdError);
                ToastUtils.log(append.append("?.errorCode").toString());
            }

            @Override
            public void onVideoCached() {
                // Load success is reported to adListener here, once the video is cached, not in
                // onADLoad.
                YLHVideoAd.this.setCached(true);
                AdLoadListener adLoadCallback = YLHVideoAd.this.adListener;
                if (adLoadCallback != null) {
                    adLoadCallback.onLoadSuccess();
                }
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward() {
            }

            @Override
            public void onADClick() {
            }
        });
        }
    }

    public final void setCached(boolean z) {
    }

    public final void setLoaded(boolean z) {
        this.loaded = z;
    }

    public final void setCompleted(boolean z) {
        this.completed = z;
    }

    /**
     * Same contract as the CSJ variant: nothing happens before display, then onRewarded() or
     * onCancel() is called once and the observer is removed.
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
        // Returns at once after the outcome is fixed by a finished video or an earlier failure.
        if (this.completed) {
            return;
        }
        if (this.adError != null) {
            ToastUtils.show("由于网络异常，广告加载失败，请重试。");
            this.completed = true;
            return;
        } else if (!this.loaded) {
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
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (this.rewardVideoAd.hasShown()) {
            // Reached when the library reports this ad as already shown: the call fails with the
            // toast, completed set and onLoadFailed with code -1 and an empty message.
            ToastUtils.show("由于网络异常，广告加载失败，请重试。");
            this.completed = true;
            AdLoadListener adLoadCallback = this.adListener;
            if (adLoadCallback != null) {
                adLoadCallback.onLoadFailed(-1, "");
            }
        } else if (SystemClock.elapsedRealtime() < this.rewardVideoAd.getExpireTimestamp() - 1000) {
            // Reached only with more than 1000 ms left before the expiry timestamp: with an expiry
            // of 500000 and a clock of 498500 the ad shows, while at 499500 it falls to the
            // failure branch below.
            this.rewardVideoAd.showAD();
            // Lets the next ON_RESUME report onRewarded or onCancel.
            this.shown = true;
        } else {
            ToastUtils.show("由于网络异常，广告加载失败，请重试。");
            this.completed = true;
            AdLoadListener adLoadCallback2 = this.adListener;
            if (adLoadCallback2 != null) {
                adLoadCallback2.onLoadFailed(-1, "");
            }
        }
    }

    @Override
    public YLHVideoAd loadAd() {
        // Unlike the CSJ variant, nothing guards a repeated call, and the listener reports through
        // adListener each time.
        this.rewardVideoAd.loadAD();
        return this;
    }

    @Override
    public YLHVideoAd setAdListener(AdLoadListener loadCallback) {
        this.adListener = loadCallback;
        return this;
    }

    @Override
    public YLHVideoAd setRewardListener(AdRewardListener confirmCallback) {
        this.rewardListener = confirmCallback;
        return this;
    }
}
