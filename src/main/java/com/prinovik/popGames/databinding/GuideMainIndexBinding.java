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
 * Base for the home-page guide overlay. copyView is drawn over the real
 * target view; imageFirst closes the guide, ivPp is the pointing hand and ivTips the tip image.
 */
public abstract class GuideMainIndexBinding extends ViewDataBinding {
    @NonNull
    public final CopyView copyView;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView ivPp;
    @NonNull
    public final ImageView ivTips;

    public GuideMainIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    }

    @NonNull
    public static GuideMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.guide_main_index, root, attachToRoot);
    }

    public static GuideMainIndexBinding bind(@NonNull View view) {
        return (GuideMainIndexBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guide_main_index);
    }
}
