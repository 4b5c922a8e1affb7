/*
 * Adapts a list of RankItemBean to rank rows, skipping the first three items: getItemCount
 * subtracts three and onBindViewHolder adds three to each position. setData replaces the whole
 * list and refreshes, and bindingId is passed to every row's binding through setBindingId.
 */
package com.prinovik.popGames.ui.home.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovik.popGames.bean.RankItemBean;
import com.prinovik.popGames.databinding.ItemRankContentBinding;
import com.prinovik.popGames.ui.common.adapter.BaseRecyclerAdapter;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RankAdapter extends BaseRecyclerAdapter<RankItemBean, BaseViewHolder<ItemRankContentBinding>> {
    public final int bindingId;

    // the first three entries are not part of this list
    @Override
    public int getItemCount() {
        // 10 items give 7 rows; with 2 items the result -1 is clamped to 0.
        int count = this.getItems().size() - 3;
        return count >= 0 ? count : 0;
    }

    @Override
    public BaseViewHolder<ItemRankContentBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseViewHolder<ItemRankContentBinding> holder, int index, RankItemBean item) {
        this.bindItem(holder, item);
    }

    /**
     * Only checks its arguments; the row fields are set in onBindViewHolder, which this class
     * overrides.
     */
    public void bindItem(BaseViewHolder<ItemRankContentBinding> holder, RankItemBean item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "bean");

    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemRankContentBinding> holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Position 0 shows item 3, so the row count above keeps the index in range.
        holder.getBinding().setItem(this.getItems().get(position + 3));
        holder.getBinding().executePendingBindings();
        holder.getBinding().setBindingId(this.bindingId);
    }

    public BaseViewHolder<ItemRankContentBinding> createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.getContext()).inflate(2131493010, parent, false);
        ItemRankContentBinding binding = ItemRankContentBinding.bind(view);
        return new BaseViewHolder<>(binding);
    }

    public final void setData(ArrayList<RankItemBean> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");

        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not shown until setData is called again.
        this.getItems().clear();
        this.getItems().addAll(data);
        this.notifyDataSetChanged();
    }

    public RankAdapter(Context context, int bindingId) {
        super(new ArrayList<>(), context);
        this.bindingId = bindingId;
    }
}
