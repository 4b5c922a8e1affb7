package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;

/**
 * Base for the reward dialog. rootFrame is the layout root; rechargeLayout slides in from the
 * right edge and holds imageTop, the fallback target for the flying reward icons.
 */
public abstract class DialogReceiveRewardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final LinearLayout rechargeLayout;
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView tvBtnAccept;
    @NonNull
    public final TextView tvBtnDoubleReceive;
    @NonNull
    public final TextView tvBtnNotDouble;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvUserGold;
    // variables
    @Bindable
    public UserBean mUser;
    @Bindable
    public int mRewardType;

    public DialogReceiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flBg
        , ImageView imageBottom
        , ImageView imageTop
        , LinearLayout rechargeLayout
        , ImageView rewardIcon
        , TextView rewardText
        , FrameLayout rootFrame
        , TextView tvBtnAccept
        , TextView tvBtnDoubleReceive
        , TextView tvBtnNotDouble
        , TextView tvHint
        , TextView tvUserGold
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
        this.imageBottom = imageBottom;
        this.imageTop = imageTop;
        this.rechargeLayout = rechargeLayout;
        this.rewardIcon = rewardIcon;
        this.rewardText = rewardText;
        this.rootFrame = rootFrame;
        this.tvBtnAccept = tvBtnAccept;
        this.tvBtnDoubleReceive = tvBtnDoubleReceive;
        this.tvBtnNotDouble = tvBtnNotDouble;
        this.tvHint = tvHint;
        this.tvUserGold = tvUserGold;
    }

    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    /** 0 heart, 1 coin, 2 diamond, 3 armour, as the dialog uses it. */
    public abstract void setRewardType(int rewardType);

    public int getRewardType() {
        return mRewardType;
    }

    @NonNull
    public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_receive_reward, root, attachToRoot);
    }

    public static DialogReceiveRewardBinding bind(@NonNull View view) {
        return (DialogReceiveRewardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_receive_reward);
    }
}
