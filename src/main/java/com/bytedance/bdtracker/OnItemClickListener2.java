/*
 * Callback taking an item's position, its data and its view holder.
 */
package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;

public interface OnItemClickListener2<DATA, VH extends BaseViewHolder<?>> {
    public void onItemClick(int position, DATA data, VH vh);
}
