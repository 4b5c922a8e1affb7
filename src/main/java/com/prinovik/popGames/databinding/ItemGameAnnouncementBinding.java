package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the announcement item binding. It receives four text views from the generated subclass.
 */
public abstract class ItemGameAnnouncementBinding extends ViewDataBinding {
  public ItemGameAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTxt, TextView nameTxt, TextView priceTxt, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
