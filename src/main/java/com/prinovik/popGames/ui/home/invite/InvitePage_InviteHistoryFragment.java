/*
 * Shows the invite history list and a two-line flipping marquee. A sticky subscription to the
 * UserBean event stores each posted user and requests that user's invite history, whose response
 * InviteHistoryCallback applies to this fragment's binding. Showing the fragment again reloads the
 * history and restarts the marquee; hiding it stops the marquee.
 */
package com.prinovik.popGames.ui.home.invite;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.ArrayAsCollection;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.InviteMarqueeFactory;
import com.gongwen.marqueen.MarqueeFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.FragmentInvitePageInviteHistoryBinding;
import com.prinovik.popGames.ui.common.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InvitePage_InviteHistoryFragment extends BaseFragment<FragmentInvitePageInviteHistoryBinding> {
    public HashMap cachedViews;
    /**
     * Latest user from the event bus; null until the first event, and while null loadInviteHistory
     * does nothing.
     */
    public UserBean user;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Sticky observation also delivers a UserBean posted before this subscription, so the
        // first load can start right away; the subscription is tied to this fragment's lifecycle.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserBean bean = (UserBean) o;
                InvitePage_InviteHistoryFragment.this.setUser(bean);
                // setUser has to run first because loadInviteHistory reads the token from the
                // stored user.
                InvitePage_InviteHistoryFragment.this.loadInviteHistory();
            }
        });
        MarqueeFactory marqueeFactory = new InviteMarqueeFactory(this, getContext());
        String[] marqueeTexts = new String[2];
        Context context = getContext();
        // Both marquee strings come from resources and need a context; without one the method
        // throws before the marquee is configured.
        if (context != null) {
            marqueeTexts[0] = context.getString(2131689609);
            Context context2 = getContext();
            if (context2 != null) {
                marqueeTexts[1] = context2.getString(2131689610);
                // copy the texts into a mutable list for the marquee
                marqueeFactory.setData(marqueeTexts.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(marqueeTexts, true)));
                getBinding().marqueeView.setFlipAnimations(R.anim.in_bottom, R.anim.out_top);
                getBinding().marqueeView.setMarqueeFactory(marqueeFactory);
                getBinding().marqueeView.startFlipping();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final void setUser(UserBean user) {
        this.user = user;
    }

    public final void loadInviteHistory() {
        UserBean userBean = this.user;
        if (userBean != null) {
            String token = userBean.getToken();
            if (token != null) {
                // The fragment serves both as lifecycle owner and as the callback's target; a user
                // whose token is null throws NullPointerException rather than skipping the
                // request.
                GameApiClient.INSTANCE.getInviteHistory(token).enqueue(new InviteHistoryCallback(this, this));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // z is true when the fragment becomes hidden; becoming visible again reloads the history
        // and resumes the marquee.
        if (!z) {
            loadInviteHistory();
            getBinding().marqueeView.startFlipping();
            return;
        }
        getBinding().marqueeView.stopFlipping();
    }

    @Override
    public int getLayoutId() {
        return 2131492961;
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    public void clearViewCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
