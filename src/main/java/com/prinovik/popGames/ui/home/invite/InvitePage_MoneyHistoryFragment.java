/*
 * Shows the cash log in an auto-scrolling list. Each UserBean event from the sticky bus
 * subscription requests that user's cash log, handled by MoneyHistoryCallback with this fragment;
 * the ticker field holds the auto-scroller, which onHiddenChanged pauses when the fragment is
 * hidden and restarts when it is shown. Until a ticker is set, visibility changes leave scrolling
 * alone.
 */
package com.prinovik.popGames.ui.home.invite;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.MoneyHistoryCallback;
import com.bytedance.bdtracker.RecyclerViewAutoScroller;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.FragmentInvitePageMoneyHistoryBinding;
import com.prinovik.popGames.ui.common.fragment.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InvitePage_MoneyHistoryFragment extends BaseFragment<FragmentInvitePageMoneyHistoryBinding> {
    public HashMap cachedViews;
    /**
     * Auto-scroller for the list; null until setTicker is called, and both uses in onHiddenChanged
     * check for that.
     */
    public RecyclerViewAutoScroller ticker;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserBean bean = (UserBean) o;
                String token = bean.getToken();
                // A null token throws NullPointerException instead of skipping the request.
                if (token == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Every posted user triggers a new request; becoming visible again does not
                // refetch, it only restarts scrolling.
                GameApiClient.INSTANCE.getCashLog(token).enqueue(new MoneyHistoryCallback(InvitePage_MoneyHistoryFragment.this, InvitePage_MoneyHistoryFragment.this));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        if (z) {
            // pause auto-scrolling while hidden
            RecyclerViewAutoScroller recyclerViewAutoScroller = this.ticker;
            if (recyclerViewAutoScroller != null) {
                // running is cleared and the queued scrollRunnable removed from the recycler view,
                // so no scroll step fires while hidden.
                recyclerViewAutoScroller.running = false;
                recyclerViewAutoScroller.recyclerView.removeCallbacks(recyclerViewAutoScroller.scrollRunnable);
                return;
            }
            return;
        }
        RecyclerViewAutoScroller recyclerViewAutoScroller2 = this.ticker;
        if (recyclerViewAutoScroller2 != null) {
            // Visible again: scrolling resumes through startAutoScroll.
            recyclerViewAutoScroller2.startAutoScroll();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492962;
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    public final void setTicker(RecyclerViewAutoScroller recyclerViewAutoScroller) {
        this.ticker = recyclerViewAutoScroller;
    }

    public final RecyclerViewAutoScroller getTicker() {
        return this.ticker;
    }

    public void clearViewCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
