/*
 * Abstract base for the assets screen binding: it holds the asset list and title views plus a
 * bindable user, and leaves applying the user to a subclass.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;

public abstract class ActivityMyAssetsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView assetsList;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    public UserBean mUser;

    public ActivityMyAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView assetsList
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetsList = assetsList;
        this.titleText = titleText;
    }
    /**
     * Implementations store the user, observe it and schedule a rebind. A null user is allowed.
     */
    public abstract void setUser(@Nullable UserBean User);
}
