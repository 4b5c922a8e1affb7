/*
 * Abstract binding base for the time-picking dialog. The constructor keeps the custom PickTimeView
 * and the cancel and confirm text views a generated subclass passes in, and bindView attaches to a
 * root inflated from dialog_pick_time. No bindable variables are declared.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.widget.PickTimeView;

public abstract class DialogPickTimeBinding extends ViewDataBinding {
  @NonNull
  public final PickTimeView timePicker;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  public DialogPickTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalLine, PickTimeView timePicker, TextView cancelText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  /**
   * The cast assumes the root was inflated from this layout.
   */
  public static DialogPickTimeBinding bindView(@NonNull View root) {
    return (DialogPickTimeBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.dialog_pick_time);
  }

}
