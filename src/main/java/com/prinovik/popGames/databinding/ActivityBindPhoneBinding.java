/*
 * Base binding for the bind-phone layout. Its constructor receives the layout's views, keeps the
 * included title binding in appTitle and registers it through setContainedBinding, so that rebinds
 * and lifecycle calls reach it. Subclasses supply setUser for the UserBean variable.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.bean.UserBean;

public abstract class ActivityBindPhoneBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final IncludeAppTitleBinding appTitle;

  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput, LinearLayout firstLayout, LinearLayout secondLayout,
      IncludeAppTitleBinding appTitle, TextView firstText, TextView secondText, TextView thirdText, View divider,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    setContainedBinding(this.appTitle);
  }

  public abstract void setUser(@Nullable UserBean user);
}
