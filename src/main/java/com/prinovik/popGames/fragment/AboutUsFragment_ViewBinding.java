/*
 * Connects AboutUsFragment to its inflated layout. The constructor finds each required view,
 * stores it in the fragment's field, and gives the back button and the protocol row debounced
 * click listeners that call the fragment's two handlers. It keeps its own references to those two
 * clickable views so that unbind can detach their listeners. unbind clears every field and can run
 * only once; a second call throws IllegalStateException.
 */
package com.prinovik.popGames.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.popGames.R;

public class AboutUsFragment_ViewBinding<T extends AboutUsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View view2131230758;

  private View view2131231180;

  @UiThread
  public AboutUsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onMBackBtnClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", AppCompatImageView.class);
    view2131230758 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so one burst
    // of taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBackBtnClicked();
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'mVersionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.protocol_layout, "field 'mProtocolLayout' and method 'onMProtocolLayoutClicked'");
    target.mProtocolLayout = Utils.castView(view, R.id.protocol_layout, "field 'mProtocolLayout'", FrameLayout.class);
    view2131231180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMProtocolLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mVersionText = null;
    target.mProtocolLayout = null;

    // The anonymous listeners hold target, so they are removed before the references are dropped
    // to stop the views keeping the fragment alive.
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
    view2131231180.setOnClickListener(null);
    view2131231180 = null;

    this.target = null;
  }
}
