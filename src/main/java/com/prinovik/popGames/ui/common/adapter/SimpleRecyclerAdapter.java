package com.prinovik.popGames.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.bdtracker.mj0;

import java.util.ArrayList;

/**
 * Adapter for a single item layout: every view type inflates layoutId into a plain BaseViewHolder.
 */
public abstract class SimpleRecyclerAdapter<DATA, BINDING extends ViewDataBinding>
    extends BaseRecyclerAdapter<DATA, BaseViewHolder<BINDING>> {

    @Override
    public BaseViewHolder<BINDING> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent);
    }

    public BaseViewHolder<BINDING> createBindingViewHolder(ViewGroup parent) {
        if (parent == null) {
            mj0.a("parent");
            throw null;
        }

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        BINDING binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId,
            parent, false);
        mj0.a(binding, "binding");
        return new BaseViewHolder<>(binding);
    }

    public final int layoutId;


    public SimpleRecyclerAdapter(ArrayList<DATA> list, Context context, int layoutId) {
        super(list, context);
        // These checks run after super, which already rejects a null list or context.
        if (list == null) {
            mj0.a("list");
            throw null;
        }

        if (context == null) {
            mj0.a("context");
            throw null;
        }

        this.layoutId = layoutId;
    }
}
