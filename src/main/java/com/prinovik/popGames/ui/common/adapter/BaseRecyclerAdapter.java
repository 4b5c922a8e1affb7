/*
 * RecyclerView adapter base that holds the caller's list and context, binds each row through the
 * subclass's onBindItem, and reports taps on a row's root view to an optional listener with
 * position, item and holder. Item count is the list size, and binding and clicks both index the
 * list with position modulo that size.
 */
package com.prinovik.popGames.ui.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.OnItemClickListener2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * BaseRecyclerAdapter 需要传入 数据，与 上下文
 * listener 处理点击事件的 接口回调
 */
public abstract class BaseRecyclerAdapter<DATA, VH extends BaseViewHolder<?>> extends
    RecyclerView.Adapter<VH> {

    public final Context context;
    public OnItemClickListener2<DATA, VH> listener;
    public ArrayList<DATA> items;


    public BaseRecyclerAdapter(ArrayList<DATA> list, Context context) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Keeps the caller's list object itself, so later changes to it show up in getItemCount
        // and item lookups.
        items = list;
        this.context = context;

    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The listener and the item are read at tap time, so a listener set after binding still
        // gets clicks; with none set, taps do nothing.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnItemClickListener2<DATA, VH> itemListener = BaseRecyclerAdapter.this.getListener();
                if (itemListener != null) {
                    itemListener.onItemClick(position, BaseRecyclerAdapter.this.getItems().get(position % BaseRecyclerAdapter.this.getItems().size()), holder);
                }
            }
        });
        ArrayList<DATA> items = this.items;
        // For a position below the size the modulo changes nothing, e.g. position 3 with 5 items
        // gives 3 % 5 = 3; position 7 would wrap to item 2.
        onBindItem(holder, position, items.get(position % items.size()));
    }

    public abstract void onBindItem(VH viewHolder, int position, DATA data);

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setListener(OnItemClickListener2<DATA, VH> listener) {
        this.listener = listener;
    }

    public final Context getContext() {
        return context;
    }

    public final OnItemClickListener2<DATA, VH> getListener() {
        return listener;
    }

    public final ArrayList<DATA> getItems() {
        return items;
    }
}
