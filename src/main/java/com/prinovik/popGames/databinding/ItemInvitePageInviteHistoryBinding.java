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
 * One invite-history row: icon, total amount and today's detail. titleView gets the row's click
 * listener from the adapter.
 */
public abstract class ItemInvitePageInviteHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @Bindable
    public String mImageUrl;
    @Bindable
    public String mAmount;
    @Bindable
    public String mDetail;

    public ItemInvitePageInviteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setAmount(@Nullable String amount);

    public abstract void setDetail(@Nullable String detail);

    @NonNull
    public static ItemInvitePageInviteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemInvitePageInviteHistoryBinding>inflateInternal(inflater, R.layout.item_invite_page_invite_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInvitePageInviteHistoryBinding bind(@NonNull View view) {
        return (ItemInvitePageInviteHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invite_page_invite_history);
    }
}
