package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * Base for the back-button guide on the withdraw screen. copyView is placed over the real back
 * button; ivPp is the pointing hand and ivTips the tip image.
 */
public abstract class GuideWithdrawBackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView copyView;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView ivPp;
    @NonNull
    public final ImageView ivTips;

    public GuideWithdrawBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView copyView
        , ImageView imageFirst
        , ImageView ivPp
        , ImageView ivTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyView = copyView;
        this.imageFirst = imageFirst;
        this.ivPp = ivPp;
        this.ivTips = ivTips;
    }

    @NonNull
    public static GuideWithdrawBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.guide_withdraw_back, root, attachToRoot);
    }

    public static GuideWithdrawBackBinding bind(@NonNull View view) {
        return (GuideWithdrawBackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guide_withdraw_back);
    }
}
