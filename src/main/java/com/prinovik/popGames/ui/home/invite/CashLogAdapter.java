/*
 * Binds cash-log entries into rows of a recycler list: the base adapter calls onBindItem for each
 * row, which casts the item and has bindCashLog fill the row binding from the entry.
 */
package com.prinovik.popGames.ui.home.invite;

import android.content.Context;

import com.bytedance.bdtracker.MoneyHistoryCallback;
import com.prinovik.popGames.bean.CashLogInfoBean;
import com.prinovik.popGames.databinding.ItemInvitePageMoneyHistoryBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CashLogAdapter extends SimpleRecyclerAdapter {

    /**
     * The base adapter receives the second list, the context and the int.
     */
    public CashLogAdapter(ArrayList arrayList, ArrayList arrayList2, Context context, int i, MoneyHistoryCallback moneyHistoryCallback) {
        super(arrayList2, context, i);
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, int i, Object o) {
        // The cast assumes every item is a CashLogInfoBean; any other type throws
        // ClassCastException.
        bindCashLog(baseViewHolder, (CashLogInfoBean) o);
    }

    public void bindCashLog(BaseViewHolder baseViewHolder, CashLogInfoBean cashLogInfoBean) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        // Both checks throw on null before the row is touched; the binding's title then receives
        // the entry's cash value and its name the entry's name.
        Intrinsics.checkParameterIsNotNull(cashLogInfoBean, "bean");
        ((ItemInvitePageMoneyHistoryBinding) baseViewHolder.getBinding()).setName(cashLogInfoBean.getName());
        ((ItemInvitePageMoneyHistoryBinding) baseViewHolder.getBinding()).setTitle(cashLogInfoBean.getCash());
    }

    // practically endless, so the list can scroll continuously
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
