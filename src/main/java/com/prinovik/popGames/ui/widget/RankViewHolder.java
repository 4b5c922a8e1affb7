/*
 * Keeps one rank row's generated binding so the adapter can set its image URL, label and
 * background view without looking the views up again.
 */
package com.prinovik.popGames.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.databinding.ItemRankInGameBinding;

public final class RankViewHolder extends RecyclerView.ViewHolder {
    public final ItemRankInGameBinding binding;

    public RankViewHolder(ItemRankInGameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemRankInGameBinding getBinding() {
        return binding;
    }
}
