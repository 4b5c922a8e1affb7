package com.prinovik.popGames.ui.home.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.bdtracker.mj0;
import com.prinovik.popGames.bean.RankItemBean;
import com.prinovik.popGames.databinding.ItemRankContentBinding;
import com.prinovik.popGames.ui.common.adapter.BaseRecyclerAdapter;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;

import java.util.ArrayList;

/**
 * Shows the rank list without its first three entries, so row positions are offset by 3.
 */
public final class RankAdapter extends BaseRecyclerAdapter {
    public final int bindingId;

    // the first three entries are not part of this list
    @Override
    public int getItemCount() {
        // e.g. 10 items give 7 rows. Fewer than 3 give 0 rather than a negative count.
        int count = this.getItems().size() - 3;
        return count >= 0 ? count : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, int index, Object item) {
        this.bindItem(holder, (RankItemBean) item);
    }

    /**
     * Only checks its arguments. Rows are bound in onBindViewHolder.
     */
    public void bindItem(BaseViewHolder holder, RankItemBean item) {
        if (holder == null) {
            mj0.a("holder");
        }

        if (item == null) {
            mj0.a("bean");
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Row 0 binds item 3. bindingId is set after executePendingBindings, so it takes effect on
        // the next binding pass.
        if (holder == null) {
            mj0.a("holder");
        }

        ((ItemRankContentBinding)holder.getBinding()).setItem((RankItemBean)this.getItems().get(position + 3));
        ((ItemRankContentBinding)holder.getBinding()).executePendingBindings();
        ((ItemRankContentBinding)holder.getBinding()).setBindingId(this.bindingId);
    }

    public BaseViewHolder createViewHolder(ViewGroup parent) {
        if (parent == null) {
            mj0.a("parent");
        }

        View view = LayoutInflater.from(this.getContext()).inflate(2131493010, parent, false);
        ItemRankContentBinding binding = ItemRankContentBinding.bind(view);
        mj0.a(binding, "ItemRankContentBinding.bind(view)");
        return new BaseViewHolder(binding);
    }

    /**
     * Replaces all items and refreshes the whole list. data must not be null.
     */
    public final void setItems(ArrayList<RankItemBean> data) {
        if (data == null) {
            mj0.a("data");
        }

        this.getItems().clear();
        this.getItems().addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Starts with an empty list. bindingId is given to every row.
     */
    public RankAdapter(Context context, int bindingId) {
        super(new ArrayList<>(), context);
        this.bindingId = bindingId;
    }
}
