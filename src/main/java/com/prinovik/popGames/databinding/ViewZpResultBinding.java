/*
 * Abstract binding for a result layout with no variables; its constructor receives six views but
 * keeps none of them, passing only the root on.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewZpResultBinding extends androidx.databinding.ViewDataBinding {

  public ViewZpResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mboundView2, ImageView mboundView3, ImageView mboundView5, ImageView imageView,
      TextView mboundView6, View similarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
