package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.RechargeItemBean;

/**
 * One recharge option, included six times by activity_recharge. The screen sets each row's
 * picture itself through the icon view.
 */
public abstract class ItemRechargeListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @Bindable
    public RechargeItemBean mItem;

    public ItemRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setItem(@Nullable RechargeItemBean item);

    @NonNull
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRechargeListBinding>inflateInternal(inflater, R.layout.item_recharge_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeListBinding bind(@NonNull View view) {
        return (ItemRechargeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge_list);
    }
}
