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
 * The placeholder row shown when there are no invited friends. Nothing is bound.
 */
public abstract class ItemInviteFriendNullBinding extends ViewDataBinding {

    public ItemInviteFriendNullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemInviteFriendNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemInviteFriendNullBinding>inflateInternal(inflater, R.layout.item_invite_friend_null, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInviteFriendNullBinding bind(@NonNull View view) {
        return (ItemInviteFriendNullBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invite_friend_null);
    }
}
