/*
 * Wires HomeActivity's views to its fields from a given source view. It also routes taps on the
 * mall tab, personal tab and game button to the activity's single onViewClicked handler. Each
 * required lookup throws an exception naming the field if its id is missing from the layout. The
 * three clickable views are kept in fields so unbind can strip their listeners. Unbind also clears
 * the activity's references, so it may be called only once.
 */
package com.prinovik.popGames.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.popGames.R;
import com.prinovik.popGames.widget.MyLinear;

public final class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind call throw.
   */
  private HomeActivity target;

  private View view2131231285;

  private View view2131231286;

  private View view2131230919;

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_mall, "field 'mTabMall' and method 'onViewClicked'");
    target.mTabMall = Utils.castView(view, R.id.tab_mall, "field 'mTabMall'", MyLinear.class);
    view2131231285 = view;
    // The debouncing listener collapses rapid repeated taps. All three listeners pass the tapped
    // view, so onViewClicked can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_personal, "field 'mTabPersonal' and method 'onViewClicked'");
    target.mTabPersonal = Utils.castView(view, R.id.tab_personal, "field 'mTabPersonal'", MyLinear.class);
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_btn, "field 'mGameBtn' and method 'onViewClicked'");
    target.mGameBtn = Utils.castView(view, R.id.game_btn, "field 'mGameBtn'", ImageView.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be nulled before the view fields are cleared.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mTabMall = null;
    target.mTabPersonal = null;
    target.mGameBtn = null;

    // The listeners are removed so the views no longer hold the anonymous classes that capture the
    // activity.
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}
