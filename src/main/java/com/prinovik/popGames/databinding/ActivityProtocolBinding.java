/*
 * Abstract base for the protocol screen binding, holding only the included app-title binding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProtocolBinding extends ViewDataBinding {

    @NonNull
    public final com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitle;
    public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitle = appTitle;
        // Registering the include as contained routes its rebinds through this binding.
        setContainedBinding(this.appTitle);
    }
}
