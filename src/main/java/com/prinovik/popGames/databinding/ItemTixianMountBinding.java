package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.WithdrawListBean;

/**
 * One withdraw amount tier in the withdraw grid, filled from item.
 */
public abstract class ItemTixianMountBinding extends ViewDataBinding {
    @Bindable
    public WithdrawListBean mItem;

    public ItemTixianMountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable WithdrawListBean item);

    @NonNull
    public static ItemTixianMountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTixianMountBinding>inflateInternal(inflater, R.layout.item_tixian_mount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTixianMountBinding bind(@NonNull View view) {
        return (ItemTixianMountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tixian_mount);
    }
}
