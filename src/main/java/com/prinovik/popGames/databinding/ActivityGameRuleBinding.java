/*
 * Holds the game-rule screen's rule input field and rule list; the constructor takes them together
 * with the root and observed-field count, for a subclass that binds the layout.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGameRuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final EditText ruleInput;

  public ActivityGameRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ruleInput, RecyclerView ruleList, TextView exampleSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleInput = ruleInput;
    this.ruleList = ruleList;
  }
}
