/*
 * Holds typed references to the feedback screen's buttons, text inputs, counter label and included
 * title bar, for a subclass that maps them from an inflated layout. The constructor passes the
 * root and observed-field count to ViewDataBinding, stores the views, then links the title-bar
 * binding as a child so invalidation and execution passes can reach it.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final IncludeAppTitleBinding toolbar;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView counterText, EditText feedbackInput, Button submitButton,
      TextView sendText, EditText contactInput, IncludeAppTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.counterText = counterText;
    this.feedbackInput = feedbackInput;
    this.submitButton = submitButton;
    this.contactInput = contactInput;
    this.toolbar = toolbar;
    // Called after toolbar is assigned, because it registers exactly that field's binding as
    // contained in this one.
    setContainedBinding(this.toolbar);
  }
}
