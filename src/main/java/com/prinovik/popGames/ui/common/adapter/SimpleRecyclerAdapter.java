/*
 * Adapter for lists whose rows all share one data-binding layout: every view type inflates the
 * constructor's layoutId into a BaseViewHolder, leaving subclasses only onBindItem to write.
 */
package com.prinovik.popGames.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class SimpleRecyclerAdapter<DATA, BINDING extends ViewDataBinding>
    extends BaseRecyclerAdapter<DATA, BaseViewHolder<BINDING>> {

    @Override
    public BaseViewHolder<BINDING> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent);
    }

    public BaseViewHolder<BINDING> createBindingViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // attachToRoot is false because the RecyclerView adds the row view itself; the parent only
        // supplies layout params.
        BINDING binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId,
            parent, false);
        // Throws if inflate returned no binding for layoutId.
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        return new BaseViewHolder<>(binding);
    }

    public final int layoutId;


    public SimpleRecyclerAdapter(ArrayList<DATA> list, Context context, int layoutId) {
        super(list, context);
        Intrinsics.checkParameterIsNotNull(list, "list");
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.layoutId = layoutId;
    }
}
