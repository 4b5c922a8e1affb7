package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GiftInfoBean;

/**
 * One gift row. tvTime is the countdown text the adapter shows or hides itself.
 */
public abstract class ItemGiftBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTime;

    @Bindable
    public GiftInfoBean mGift;
    @Bindable
    public boolean mEnable;

    public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }

    public abstract void setGift(@Nullable GiftInfoBean gift);

    public abstract void setEnable(boolean enable);

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiftBinding bind(@NonNull View view) {
        return (ItemGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift);
    }
}
