package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the entry screen binding. The layout is a bare root, so there are no view fields and
 * no variables.
 */
public abstract class ActivityIndexBinding extends ViewDataBinding {

    public ActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
