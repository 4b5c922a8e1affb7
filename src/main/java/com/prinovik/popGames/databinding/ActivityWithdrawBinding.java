/*
 * Holds the withdrawal screen's views and the user whose cash is shown; an implementing class
 * supplies setUser and binds the amount. The header, frame, record list, amount label and included
 * title binding are kept as fields, with the title registered as a child binding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.bean.UserBean;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TextView labelAmount;
    @NonNull
    public final IncludeAppTitleBinding appTitle;

    /**
     * Set through setUser and read at each binding pass to get the cash amount.
     */
    @Bindable
    public UserBean mUser;

    public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout layoutHeader, FrameLayout containerFrame,
                                   RecyclerView recordPlaceholder, RecyclerView recordList,
                                   IncludeAppTitleBinding appTitle, TextView labelGoldUnit, TextView amountLabel, TextView legendOne, TextView labelAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.containerFrame = containerFrame;
        this.recordList = recordList;
        this.labelAmount = labelAmount;
        this.appTitle = appTitle;
        setContainedBinding(this.appTitle);
    }

    /**
     * Implementations store the user, observe it for changes and schedule a rebind.
     */
    public abstract void setUser(@Nullable UserBean user);
}
