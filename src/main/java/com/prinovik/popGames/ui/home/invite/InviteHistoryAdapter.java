/*
 * Binds invite-history entries into recycler rows: each row gets the entry's large icon URL, its
 * total reward as plain text, its today reward formatted as a large number, and a click listener
 * on its title view that holds this adapter.
 */
package com.prinovik.popGames.ui.home.invite;

import android.content.Context;

import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.InviteHistoryItemClickListener;
import com.prinovik.popGames.bean.InviteHistoryInfoBean;
import com.prinovik.popGames.databinding.ItemInvitePageInviteHistoryBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InviteHistoryAdapter extends SimpleRecyclerAdapter {

    public InviteHistoryAdapter(ArrayList arrayList, ArrayList arrayList2, Context context, int i, InviteHistoryCallback inviteHistoryCallback) {
        // The base adapter receives the second list, the context and the int;
        // InviteHistoryCallback passes its single response list as both lists.
        super(arrayList2, context, i);
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, int i, Object o) {
        // Assumes every item is an InviteHistoryInfoBean; any other type throws
        // ClassCastException.
        bindInviteHistory(baseViewHolder, (InviteHistoryInfoBean) o);
    }

    public void bindInviteHistory(BaseViewHolder baseViewHolder, InviteHistoryInfoBean inviteHistoryInfoBean) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        // Either null argument throws before the row binding is read.
        Intrinsics.checkParameterIsNotNull(inviteHistoryInfoBean, "bean");
        ((ItemInvitePageInviteHistoryBinding) baseViewHolder.getBinding()).setImageUrl(inviteHistoryInfoBean.getIcon_big());
        ItemInvitePageInviteHistoryBinding itemInvitePageInviteHistoryBinding = (ItemInvitePageInviteHistoryBinding) baseViewHolder.getBinding();
        // String.valueOf shows the total reward unformatted, while the today reward next goes
        // through formatLargeNumber after a float cast; a new click listener is also created on
        // every bind.
        String valueOf = String.valueOf(inviteHistoryInfoBean.getTotal_reward());
        itemInvitePageInviteHistoryBinding.setAmount(valueOf);
        ((ItemInvitePageInviteHistoryBinding) baseViewHolder.getBinding()).setDetail(AppUtils.formatLargeNumber((float) inviteHistoryInfoBean.getToday_reward()));
        ((ItemInvitePageInviteHistoryBinding) baseViewHolder.getBinding()).titleView.setOnClickListener(new InviteHistoryItemClickListener(this));
    }
}
