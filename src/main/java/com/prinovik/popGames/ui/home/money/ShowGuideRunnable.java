/*
 * Shows the withdrawal-selection guide over the first amount row after AttachGuideListener's
 * delay. It reaches the WithdrawActivity through the listener, the adapter and the callback. It
 * builds a WithdrawGuide only for a loaded user whose withdraw_guide flag is 0.
 */
package com.prinovik.popGames.ui.home.money;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.bdtracker.BindingOverlay;
import com.bytedance.bdtracker.WithdrawGuide;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.GuideWithdrawSelectBinding;
import com.prinovik.popGames.databinding.ItemTixianMountBinding;

public final class ShowGuideRunnable implements Runnable {
    @Override
    public final void run() {
        AttachGuideListener attachListener = this.listener;
        WithdrawActivity activity = attachListener.adapter.listCallback.activity;
        View target = ((ItemTixianMountBinding) attachListener.holder.getBinding()).getRoot();
        UserBean currentUser;
        // Only show the selection guide to users who have not seen it yet
        if ((currentUser = activity.getUserBean()) != null && currentUser.getWithdraw_guide() == 0) {
            // The overlay is inflated, attached to the activity's container frame, pointed at the
            // row view, and then shown, in that order.
            BindingOverlay<GuideWithdrawSelectBinding> guide = new WithdrawGuide(activity);
            guide.inflate2();
            FrameLayout guideRoot = activity.getBinding().containerFrame;
            guide.attachTo(guideRoot);
            guide.bindView(target);
            guide.show();
        }

    }

    public ShowGuideRunnable(AttachGuideListener listener) {
        this.listener = listener;
    }

    public final AttachGuideListener listener;
}
