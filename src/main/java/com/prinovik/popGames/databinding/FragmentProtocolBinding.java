/*
 * Abstract base for the protocol binding. It only passes the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentProtocolBinding extends ViewDataBinding {
  public FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
