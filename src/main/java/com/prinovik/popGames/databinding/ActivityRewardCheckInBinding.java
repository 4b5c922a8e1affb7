/*
 * Declares the check-in reward screen's binding. It exposes the check-in button and the included
 * title bar, which is registered with setContainedBinding so its rebind requests go to this
 * parent.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRewardCheckInBinding extends ViewDataBinding {
  /**
   * The subclass fills this from binding slot 8, the view with the check_in_button id.
   */
  @NonNull
  public final Button checkInButton;


  public ActivityRewardCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button checkInButton, LinearLayout linearLayout, LinearLayout linearLayout1,
                                  LinearLayout linearLayout2, IncludeAppTitleBinding appTitle, TextView numReward,
                                  TextView title, TextView unRewardTitle, TextView unstartNumReward) {
    super(_bindingComponent, _root, _localFieldCount);
        this.checkInButton = checkInButton;
        this.appTitle = appTitle;
        setContainedBinding(this.appTitle);
  }

  @NonNull
  public final IncludeAppTitleBinding appTitle;

}
