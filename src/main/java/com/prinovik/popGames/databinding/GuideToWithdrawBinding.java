package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.widget.CopyView;

/**
 * Base for the red-envelope guide that leads to withdrawing. copyView is drawn over the real
 * target view; imageFirst closes the guide, ivPp is the pointing hand and ivTips the tip image.
 */
public abstract class GuideToWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final CopyView copyView;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView ivPp;
    @NonNull
    public final ImageView ivTips;
    /** Same view as ivPp; callers use both names. */
    @NonNull
    public final ImageView imageSecond;
    /** Same view as ivTips; callers use both names. */
    @NonNull
    public final ImageView imageThird;

    public GuideToWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CopyView copyView
        , ImageView imageFirst
        , ImageView ivPp
        , ImageView ivTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyView = copyView;
        this.imageFirst = imageFirst;
        this.ivPp = ivPp;
        this.ivTips = ivTips;
        this.imageSecond = ivPp;
        this.imageThird = ivTips;
    }

    @NonNull
    public static GuideToWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.guide_to_withdraw, root, attachToRoot);
    }

    public static GuideToWithdrawBinding bind(@NonNull View view) {
        return (GuideToWithdrawBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guide_to_withdraw);
    }
}
