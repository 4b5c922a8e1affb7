/*
 * Abstract base for the rank-game screen binding, holding the tab layout and the view pager that a
 * subclass passes in.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRankGameBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Arguments are matched by position, so a subclass must pass the back image, tabs and pager in
     * this order.
     */
    public ActivityRankGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
