package com.prinovik.popGames.ui.home.money;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.bdtracker.b60;
import com.bytedance.bdtracker.e70;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.GuideWithdrawSelectBinding;
import com.prinovik.popGames.databinding.ItemTixianMountBinding;

/**
 * Places the tier-selection guide in containerFrame, pointing at the first tier's item view. It
 * shows only when the user exists and withdraw_guide is 0. Any other value means the guide is
 * never shown.
 */
public final class ShowGuideRunnable implements Runnable {
    @Override
    public final void run() {
        AttachGuideListener attachListener = this.listener;
        WithdrawActivity activity = attachListener.adapter.listCallback.activity;
        View target = ((ItemTixianMountBinding) attachListener.holder.getBinding()).getRoot();
        UserBean currentUser;
        // Only show the selection guide to users who have not seen it yet
        if ((currentUser = activity.getUser()) != null && currentUser.getWithdraw_guide() == 0) {
            b60<GuideWithdrawSelectBinding> guide = new e70(activity);
            guide.d();
            FrameLayout guideRoot = activity.getBinding().containerFrame;
            guide.a(guideRoot);
            guide.a(target);
            guide.e();
        }

    }

    public ShowGuideRunnable(AttachGuideListener listener) {
        this.listener = listener;
    }

    public final AttachGuideListener listener;
}
