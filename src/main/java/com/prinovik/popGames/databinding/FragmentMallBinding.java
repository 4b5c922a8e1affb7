/*
 * Abstract base for the mall layout binding that only passes the component, root and observable
 * field count on.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMallBinding extends ViewDataBinding {
    public FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
