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
import com.prinovik.popGames.bean.InviteRewardBean;

/**
 * Header of the invite list: the three reward totals come from inviteReward. The two buttons are
 * found by id in the adapter's holder.
 */
public abstract class ItemInviteFriendHeadBinding extends ViewDataBinding {
    @Bindable
    public InviteRewardBean mInviteReward;

    public ItemInviteFriendHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInviteReward(@Nullable InviteRewardBean inviteReward);

    @NonNull
    public static ItemInviteFriendHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemInviteFriendHeadBinding>inflateInternal(inflater, R.layout.item_invite_friend_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInviteFriendHeadBinding bind(@NonNull View view) {
        return (ItemInviteFriendHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invite_friend_head);
    }
}
