/*
 * Abstract base for a screen binding that holds final references to its views and to two included
 * bindings, the announcement and the app title. A subclass maps the layout and passes each view
 * in, already cast, through the constructor.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMappingBinding extends ViewDataBinding {

    @NonNull
    public final com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding announcement;
    @NonNull
    public final android.widget.TextView butAdd;
    @NonNull
    public final com.prinovik.popGames.ui.widget.roller.RollerSixDigitView rollerView;
    @NonNull
    public final android.widget.LinearLayout llAdd;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final android.widget.RelativeLayout llPp;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mappingHistoryList;
    @NonNull
    public final com.prinovik.popGames.databinding.IncludeAppTitleBinding titleBar;
    @NonNull
    public final android.widget.TextView valueText;
    /**
     * Views are matched by position, so a subclass must pass them in exactly this order. Several
     * are stored under other names: titleText becomes butAdd, firstLayout becomes llAdd,
     * relativeContainer becomes llPp and appTitle becomes titleBar.
     */
    public ActivityMappingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding announcement
        , android.widget.TextView titleText
        , com.prinovik.popGames.ui.widget.roller.RollerSixDigitView rollerView
        , android.widget.ImageView rollStart
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.RelativeLayout relativeContainer
        , android.widget.RelativeLayout rollContainer
        , androidx.recyclerview.widget.RecyclerView mappingHistoryList
        , com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitle
        , android.widget.TextView hisRecoveryText
        , android.widget.TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcement = announcement;
        // Registering each include as a contained binding makes this binding its parent, so
        // rebinds the include requests are routed through this one.
        setContainedBinding(this.announcement);
        this.butAdd = titleText;
        this.rollerView = rollerView;
        this.llAdd = firstLayout;
        this.secondLayout = secondLayout;
        this.llPp = relativeContainer;
        this.mappingHistoryList = mappingHistoryList;
        this.titleBar = appTitle;
        setContainedBinding(this.titleBar);
        this.valueText = valueText;
    }
}
