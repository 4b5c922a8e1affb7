/*
 * Binds eleven views of an IntegralTaskFragment's layout into its fields and wires three of them
 * to its click handlers; unbind undoes all of it. The constructor looks each view up under the
 * given root and stores it on the target. For the rule, finish-task and zhuanpan views it also
 * keeps a reference here, so unbind can later detach their listeners. unbind may run only once,
 * and afterwards every bound field of the target is null.
 */
package com.prinovik.popGames.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.popGames.R;

public class IntegralTaskFragment_ViewBinding<T extends IntegralTaskFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the two other view fields below
   * serve the same purpose for their views.
   */
  private View view2131231074;

  private View view2131230898;

  private View view2131230980;

  @UiThread
  public IntegralTaskFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", AppCompatImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and handler in that error message.
    view = Utils.findRequiredView(source, R.id.integral_rule, "field 'mIntegralRule' and method 'onMIntegralRuleClicked'");
    // castView throws if the found view is not a LinearLayout, so a change of view type in the
    // layout fails here at bind time rather than later.
    target.mIntegralRule = Utils.castView(view, R.id.integral_rule, "field 'mIntegralRule'", LinearLayout.class);
    view2131231074 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIntegralRuleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_task_open, "field 'mFinishTaskOpen' and method 'onMFinishTaskOpenClicked'");
    target.mFinishTaskOpen = Utils.castView(view, R.id.finish_task_open, "field 'mFinishTaskOpen'", FrameLayout.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMFinishTaskOpenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_zhuanpan, "field 'mGoToZhuanpan' and method 'onMGoToZhuanpanClicked'");
    target.mGoToZhuanpan = Utils.castView(view, R.id.go_to_zhuanpan, "field 'mGoToZhuanpan'", ImageView.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMGoToZhuanpanClicked();
      }
    });
    // The remaining views get no listeners, so no extra reference is kept for them.
    target.mTasklistRcv = Utils.findRequiredViewAsType(source, R.id.tasklist_rcv, "field 'mTasklistRcv'", RecyclerView.class);
    target.mMyIntegral = Utils.findRequiredViewAsType(source, R.id.my_integral, "field 'mMyIntegral'", TextView.class);
    target.mGuideGif = Utils.findRequiredViewAsType(source, R.id.guide_gif, "field 'mGuideGif'", ImageView.class);
    target.mGuideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mGuideText'", ImageView.class);
    target.mZGuideGif = Utils.findRequiredViewAsType(source, R.id.z_guide_gif, "field 'mZGuideGif'", ImageView.class);
    target.mZGuideText = Utils.findRequiredViewAsType(source, R.id.z_guide_text, "field 'mZGuideText'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mIntegralRule = null;
    target.mFinishTaskOpen = null;
    target.mGoToZhuanpan = null;
    target.mTasklistRcv = null;
    target.mMyIntegral = null;
    target.mGuideGif = null;
    target.mGuideText = null;
    target.mZGuideGif = null;
    target.mZGuideText = null;

    // Clearing each listener lets go of the anonymous listener, which holds the target, so the
    // view no longer keeps the fragment reachable.
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;

    this.target = null;
  }
}
