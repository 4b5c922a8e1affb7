/*
 * Base binding for a game announcement row that exposes four text views, for the id, name, price
 * and title, as final fields filled once by the subclass constructor. It declares no variables, so
 * nothing here updates their text.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGameAnnouncementBinding extends ViewDataBinding {
  public final TextView idTxt;

  public final TextView nameTxt;

  public final TextView priceTxt;

  public final TextView title;

  public ItemGameAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTxt, TextView nameTxt, TextView priceTxt, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTxt = idTxt;
    this.nameTxt = nameTxt;
    this.priceTxt = priceTxt;
    this.title = title;
  }
}
