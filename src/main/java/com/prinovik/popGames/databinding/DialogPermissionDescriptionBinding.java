/*
 * Abstract binding base for the permission description dialog. The constructor keeps the title,
 * content and confirm text views given by the generated subclass, and bindView attaches to a root
 * inflated from this layout. It declares no bindable variables, so nothing here writes text into
 * those views.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

public abstract class DialogPermissionDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  public DialogPermissionDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView contentText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
  }

  public static DialogPermissionDescriptionBinding bindView(@NonNull View root) {
    return (DialogPermissionDescriptionBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.dialog_permission_description);
  }

}
