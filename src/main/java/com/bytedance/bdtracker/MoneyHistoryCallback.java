/*
 * Success handler for a cash-history request. It fills the fragment's recycler view with a
 * CashLogAdapter over the returned list. It then attaches a RecyclerViewAutoScroller to the same
 * view, stores it as the fragment's ticker and starts it, always after the adapter is installed. A
 * null result leaves the screen unchanged.
 */
package com.bytedance.bdtracker;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.databinding.FragmentInvitePageMoneyHistoryBinding;
import com.prinovik.popGames.ui.home.invite.InvitePage_MoneyHistoryFragment;
import com.prinovik.popGames.ui.home.invite.CashLogAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyHistoryCallback extends HttpCallback2 {
    public final InvitePage_MoneyHistoryFragment fragment;

    @Override
    public void onSuccess(Object data) {
        ArrayList list = (ArrayList) data;
        if (list != null) {
            RecyclerView rvContent = ((FragmentInvitePageMoneyHistoryBinding) fragment.getBinding()).recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(rvContent, "binding.rvContent");
            // A fragment detached before the response arrives has no context, so this throws
            // NullPointerException.
            Context context = fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The same list is passed for both list arguments, together with this callback.
            rvContent.setAdapter(new CashLogAdapter(list, list, context, 2131493001, this));

            InvitePage_MoneyHistoryFragment it = fragment;
            RecyclerView rvContent2 = ((FragmentInvitePageMoneyHistoryBinding)it.getBinding()).recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(rvContent2, "binding.rvContent");
            Context it2 = fragment.getContext();
            if (it2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(it2, "context!!");
            long timeInterval = 0L;
            int mask = 4;
            RecyclerViewAutoScroller scroller = new RecyclerViewAutoScroller(rvContent2, it2, timeInterval, mask);

            it.setTicker(scroller);
            // The ticker is read back from the fragment and started only if it is present.
            RecyclerViewAutoScroller ticker = fragment.getTicker();
            if (ticker != null) {
                ticker.startAutoScroll();
            }
        }

    }

    /**
     * owner goes to HttpCallback2; fragment supplies the binding, context and ticker.
     */
    public MoneyHistoryCallback(LifecycleOwner owner, InvitePage_MoneyHistoryFragment fragment) {
        super(owner);
        this.fragment = fragment;
    }

}
