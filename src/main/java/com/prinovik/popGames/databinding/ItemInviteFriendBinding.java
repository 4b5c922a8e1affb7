package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * One invited-friend row. It has no variables; the adapter's holder finds the row's views by id.
 */
public abstract class ItemInviteFriendBinding extends ViewDataBinding {

    public ItemInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInviteFriendBinding bind(@NonNull View view) {
        return (ItemInviteFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invite_friend);
    }
}
