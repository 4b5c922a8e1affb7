/*
 * Abstract base for the image guide screen's binding. It holds the content layout and the included
 * title bar binding as public final fields that callers reach directly, and a subclass supplies
 * every view from its mapped array.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public abstract class FragmentImageGuideBinding extends ViewDataBinding {
    @NonNull
    public final IncludeAppTitleBinding appTitleBinding;

    @NonNull
    public final LinearLayout contentLayout;

    public FragmentImageGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoLoadImageView guideImg1, AutoLoadImageView guideImg2, LinearLayout contentLayout, ScrollView scrollView, IncludeAppTitleBinding appTitleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.appTitleBinding = appTitleBinding;
        // Attaching the included title binding to this one routes the title binding's rebind
        // requests through this binding.
        setContainedBinding(this.appTitleBinding);
    }
}
