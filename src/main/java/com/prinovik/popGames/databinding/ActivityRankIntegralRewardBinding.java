/*
 * Abstract base for a screen binding with a tab layout, a view pager and an included app title,
 * all passed in by a subclass.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRankIntegralRewardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitle;
    public ActivityRankIntegralRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.appTitle = appTitle;
        // Registering the include as contained routes its rebinds through this binding.
        setContainedBinding(this.appTitle);
    }
}
