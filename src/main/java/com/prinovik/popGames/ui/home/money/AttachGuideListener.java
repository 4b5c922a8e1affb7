/*
 * Waits for the first amount row's view to be attached, then schedules the withdrawal-selection
 * guide. On attach it unregisters itself and posts a ShowGuideRunnable on that row's root view 300
 * ms later, so each registration triggers at most one guide check.
 */
package com.prinovik.popGames.ui.home.money;

import android.view.View;

import com.prinovik.popGames.databinding.ItemTixianMountBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;

public final class AttachGuideListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        ((ItemTixianMountBinding) this.holder.getBinding()).getRoot().removeOnAttachStateChangeListener(this);
        ((ItemTixianMountBinding) this.holder.getBinding()).getRoot().postDelayed(new ShowGuideRunnable(this), 300L);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    public AttachGuideListener(MountAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public final MountAdapter adapter;
    public final BaseViewHolder holder;
}
