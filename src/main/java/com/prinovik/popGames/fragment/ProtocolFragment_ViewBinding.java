/*
 * Assigns the back button and title view of a ProtocolFragment's layout to its fields and nulls
 * them again on unbind; findRequiredViewAsType fails at bind time if either view is missing or of
 * another type.
 */
package com.prinovik.popGames.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinovik.popGames.R;

public class ProtocolFragment_ViewBinding<T extends ProtocolFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProtocolFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", AppCompatImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackBtn = null;
    target.mTitleText = null;

    this.target = null;
  }
}
