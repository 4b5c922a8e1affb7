package com.prinovik.popGames.ui.common.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder that keeps the data binding and uses the binding's root view as the item view.
 */
public class BaseViewHolder<BINDING extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final BINDING binding;

    /** Anything a bound row must release when the holder is recycled (e.g. a running countdown). */
    public Object tag;

    public final BINDING getBinding() {
        return binding;
    }

    public BaseViewHolder(BINDING binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    // Null check on the binding has to run before the super constructor call.
    private static View rootOf(ViewDataBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        return binding.getRoot();
    }
}
