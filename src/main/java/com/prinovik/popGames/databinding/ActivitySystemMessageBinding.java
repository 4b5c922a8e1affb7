package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the system message list binding. The only bound part is the included title bar; the screen finds
 * its other views by id. No variables.
 */
public abstract class ActivitySystemMessageBinding extends ViewDataBinding {

    @NonNull
    public final IncludeAppTitleBinding titleBar;

    public ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeAppTitleBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
}
