/*
 * Plays a reward sequence on the adapter held by the callback. It first shows the gold coin
 * amount; when that step calls back, it shows the debris count, number and name. When that step
 * calls back too, it tells the adapter's listener the sequence finished with true. Each step
 * starts only from the completion runnable of the step before it.
 */
package com.bytedance.bdtracker;

import com.prinovik.popGames.bean.RedEnvelopeReceiveBean;
import com.prinovik.popGames.ui.home.redenvelope.RedEnvelopePageAdapter;

public final class RedEnvelopeRunnable implements Runnable {
    public final RedEnvelopeReceiveBean bean;
    public final RedEnvelopePageAdapter.ReceiveCallback adapterHolder;

    public void run() {
        adapterHolder.adapter.showGoldCoin(bean.getGold_coin(), new Runnable() {
            public final void run() {
                adapterHolder.adapter.showDebris(bean.getDebris(), bean.getDebris_no(), bean.getDebris_name(), new Runnable() {
                    public final void run() {
                        // This runs only when showDebris invokes its completion runnable, so the
                        // finish report follows both steps.
                        adapterHolder.adapter.listener.onFinish(true);
                    }
                });
            }
        });
    }

    public RedEnvelopeRunnable(RedEnvelopeReceiveBean redEnvelopeReceiveBean, RedEnvelopePageAdapter.ReceiveCallback callback) {
        this.bean = redEnvelopeReceiveBean;
        this.adapterHolder = callback;
    }


}
