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

/**
 * One robot player in the in-game bar: avatar from imageUrl, name from label.
 */
public abstract class ItemRobotInGameBinding extends ViewDataBinding {
    @Bindable
    public String mImageUrl;
    @Bindable
    public String mLabel;

    public ItemRobotInGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setLabel(@Nullable String label);

    @NonNull
    public static ItemRobotInGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRobotInGameBinding>inflateInternal(inflater, R.layout.item_robot_in_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRobotInGameBinding bind(@NonNull View view) {
        return (ItemRobotInGameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_robot_in_game);
    }
}
