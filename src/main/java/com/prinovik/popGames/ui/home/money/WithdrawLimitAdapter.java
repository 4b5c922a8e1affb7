/*
 * Binds a row of day cells, each labelled with its 1-based day and marked reached when the
 * completed count covers it.
 */
package com.prinovik.popGames.ui.home.money;

import android.content.Context;

import com.bytedance.bdtracker.ya0;
import com.prinovik.popGames.bean.WithdrawListBean;
import com.prinovik.popGames.databinding.ItemWithdrawLimitBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

import java.util.ArrayList;

public final class WithdrawLimitAdapter extends SimpleRecyclerAdapter {
    public final int completeCount;

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object data) {
        ((Number) data).intValue();
        this.bindLimit(holder, position);
    }

    public void bindLimit(BaseViewHolder holder, int position) {
        // Position p is reached when completeCount >= p + 1; with completeCount 3, positions 0 to
        // 2 (days 1 to 3) are reached and position 3 is not.
        boolean var3 = this.completeCount >= position + 1;
        ((ItemWithdrawLimitBinding) holder.getBinding()).setLimitReached(Boolean.valueOf(var3));
        ((ItemWithdrawLimitBinding) holder.getBinding()).setMessage("第" + (position + 1) + "天");
    }

    public WithdrawLimitAdapter(ya0 activity, WithdrawListBean bean, ArrayList dataSet, ArrayList list, Context context, int itemViewId) {
        super(list, context, itemViewId);
        // Read once at construction, so later changes to the bean do not affect binding.
        this.completeCount = bean.getComplete();
    }
}
