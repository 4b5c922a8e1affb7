/*
 * Shows a ranked list of RankItemBean entries in a RecyclerView, with each row inflated from
 * item_rank_in_game and filled through its data binding with an image URL and a score label.
 * updateItems copies new data into the adapter's own list and redraws every row, but only when
 * isItemsChanged finds a difference in size, avatar or score. The untyped adapter overrides cast
 * to RankViewHolder and hand off to typed helpers, and the row's position decides whether a
 * background image is shown.
 */
package com.prinovik.popGames.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.RankItemBean;
import com.prinovik.popGames.databinding.ItemRankInGameBinding;

import java.util.ArrayList;
import java.util.Objects;

public final class RankInGameAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this list, and updateItems copies the caller's elements into it, so later
     * edits to the caller's list are not seen until the next update.
     */
    public final ArrayList<RankItemBean> items;
    public final Context context;

    public RankInGameAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public final ArrayList<RankItemBean> getItems() {
        return items;
    }

    public final void updateItems(ArrayList<RankItemBean> data) {
        // data must not be null, because its size is read first; unchanged data returns early and
        // avoids a full rebind of every row.
        if (!isItemsChanged(data)) return;
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RankViewHolder.
        onBindViewHolder((RankViewHolder) holder, position);
    }

    public RankViewHolder createViewHolder(ViewGroup parent) {
        final ItemRankInGameBinding binding =
                ItemRankInGameBinding.bind(LayoutInflater.from(context)
                        .inflate(R.layout.item_rank_in_game, parent, false)
                );

        return new RankViewHolder(binding);
    }

    public void onBindViewHolder(RankViewHolder holder, int position) {
        final RankItemBean bean = items.get(position);
        holder.getBinding().setImageUrl(bean.getAvstar());
        holder.getBinding().setLabel(bean.getRank_score());

        // The first three ranks get their own background, the rest none
        switch (position) {
            case 0:
                holder.getBinding().ivImgBg.setVisibility(View.VISIBLE);
                holder.getBinding().ivImgBg.setBackgroundResource(2131231067);
                break;
            case 1:
                holder.getBinding().ivImgBg.setVisibility(View.VISIBLE);
                holder.getBinding().ivImgBg.setBackgroundResource(2131231068);
                break;
            case 2:
                holder.getBinding().ivImgBg.setVisibility(View.VISIBLE);
                holder.getBinding().ivImgBg.setBackgroundResource(2131231069);
                break;
            default:
                // Hiding the view here resets a recycled holder that last showed a top-three
                // background.
                holder.getBinding().ivImgBg.setVisibility(View.GONE);
                break;
        }
    }

    public final boolean isItemsChanged(ArrayList<RankItemBean> data) {
        // Comparison is by position and only checks avatar and score, so [A, B] against [B, A]
        // differs at index 0, while a change in any other field alone gives false; Objects.equals
        // treats two nulls as equal.
        if (data.size() != items.size()) return true;
        for (int i = 0, size = data.size(); i < size; i++) {
            final RankItemBean a = items.get(i);
            final RankItemBean b = data.get(i);

            if (!Objects.equals(a.getAvstar(), b.getAvstar()) ||
                    !Objects.equals(a.getRank_score(), b.getRank_score())
            ) {
                return true;
            }
        }
        return false;
    }
}
