/*
 * Handles clicks on the mall screen by switching on a fixed index. Indexes 0 and 1 swap between
 * the exchange and lottery panels and move the tab highlight. Indexes 2 and 3 open the wheel entry
 * dialog, 4 starts the withdraw screen and 5 the exchange history. Every branch casts the stored
 * activity to MallActivity, so the object passed in must be one.
 */
package com.bytedance.bdtracker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.home.mall.ExchangeHistoryActivity;
import com.prinovik.popGames.ui.home.mall.MallActivity;
import com.prinovik.popGames.ui.home.money.WithdrawActivity;
import com.umeng.analytics.MobclickAgent;

/** Click handler shared by the mall screen's buttons; tabIndex selects the action. */
public final class MallTabClickListener implements View.OnClickListener {
  /**
   * Kept as Object and cast on every click, so a value that is not a MallActivity fails with
   * ClassCastException on the first click.
   */
  public final Object activity;

  /**
   * Fixed at construction; any value outside 0 to 5 skips every case and reaches the throw below.
   */
  public final int tabIndex;

  public MallTabClickListener(int tabIndex, Object activity) {
    this.tabIndex = tabIndex;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (tabIndex) {
      case 0:
        // Sends the analytics event id 2002 as a string before showing the exchange panel.
        MobclickAgent.onEvent((MallActivity)activity, "" + String.valueOf(2002));
        LinearLayout exchangeLayout = (LinearLayout) ((MallActivity)activity).findViewById(R.id.exchange_layout);
        exchangeLayout.setVisibility(View.VISIBLE);
        FrameLayout lotteryLayout = (FrameLayout) ((MallActivity)activity).findViewById(R.id.lottery_layout);
        lotteryLayout.setVisibility(View.GONE);
        ImageView exchangeTab = (ImageView) ((MallActivity)activity).findViewById(R.id.exchange_tab);
        exchangeTab.setSelected(true);
        ImageView lotteryTab = (ImageView) ((MallActivity)activity).findViewById(R.id.lottery_tab);
        lotteryTab.setSelected(false);
        return;
      // Mirror of case 0: hides the exchange panel, shows the lottery panel and selects the
      // lottery tab instead.
      case 1:
        MobclickAgent.onEvent((MallActivity)activity, "" + String.valueOf(2003));
        LinearLayout exchangeLayout1 = (LinearLayout) ((MallActivity)activity).findViewById(R.id.exchange_layout);
        exchangeLayout1.setVisibility(View.GONE);
        FrameLayout lotteryLayout1 = (FrameLayout) ((MallActivity)activity).findViewById(R.id.lottery_layout);
        lotteryLayout1.setVisibility(View.VISIBLE);
        ImageView exchangeTab1 = (ImageView) ((MallActivity)activity).findViewById(R.id.exchange_tab);
        exchangeTab1.setSelected(false);
        ImageView lotteryTab1 = (ImageView) ((MallActivity)activity).findViewById(R.id.lottery_tab);
        lotteryTab1.setSelected(true);
        return;
      case 2:
        android.animation.Animator animator = ((MallActivity)activity).getSpinAnimator();
        // Opens the dialog only when there is no spin animator or it has stopped, so clicks during
        // a spin do nothing.
        if (animator==null || !animator.isRunning()) {
          MallActivity.showWheelEntryDialog((MallActivity)activity);
        }
        return;
      // Same action as case 2, so two different buttons can open the wheel dialog.
      case 3:
        android.animation.Animator animator1 = ((MallActivity)activity).getSpinAnimator();
        if (animator1==null || !animator1.isRunning()) {
          MallActivity.showWheelEntryDialog((MallActivity)activity);
        }
        return;
      case 4:
        MobclickAgent.onEvent((MallActivity)activity, "" + String.valueOf(2001));
        WithdrawActivity.launcher.start((MallActivity)activity);
        return;
      case 5:
        ExchangeHistoryActivity.launcher.launch((MallActivity)activity);
        return;
    }

    // `throw null` raises a NullPointerException, which is how an unknown index ends.
    throw null;
  }
}
