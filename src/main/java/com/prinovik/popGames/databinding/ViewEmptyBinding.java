/*
 * Abstract binding for a layout with no variables; the constructor only passes its arguments to
 * ViewDataBinding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyBinding extends ViewDataBinding {

    public ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
