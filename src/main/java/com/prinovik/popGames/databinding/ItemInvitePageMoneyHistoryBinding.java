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

/**
 * One cash-log row, filled from the name and title variables.
 */
public abstract class ItemInvitePageMoneyHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public String mTitle;
    @Bindable
    public String mName;

    public ItemInvitePageMoneyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setName(@Nullable String name);

    @NonNull
    public static ItemInvitePageMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemInvitePageMoneyHistoryBinding>inflateInternal(inflater, R.layout.item_invite_page_money_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInvitePageMoneyHistoryBinding bind(@NonNull View view) {
        return (ItemInvitePageMoneyHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invite_page_money_history);
    }
}
