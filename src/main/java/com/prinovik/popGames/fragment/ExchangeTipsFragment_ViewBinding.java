/*
 * Binds the back button, title text and copy button of ExchangeTipsFragment by id from the root
 * view. unbind nulls those three fields and then the target, so it may run only once per instance;
 * a second call finds the target null and throws.
 */
package com.prinovik.popGames.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinovik.popGames.R;

public class ExchangeTipsFragment_ViewBinding<T extends ExchangeTipsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExchangeTipsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", AppCompatImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    // A layout without copy_btn, or with a copy_btn that is not a Button, throws here and binding
    // stops.
    target.mCopyBtn = Utils.findRequiredViewAsType(source, R.id.copy_btn, "field 'mCopyBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mCopyBtn = null;

    this.target = null;
  }
}
