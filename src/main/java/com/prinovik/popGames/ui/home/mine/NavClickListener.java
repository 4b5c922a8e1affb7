/*
 * Click handler for the task screen's title bar: index 0 goes back and index 1 opens the mall page
 * with "zhuanpan". target must be an IntegralTaskActivity, because both branches cast it.
 */
package com.prinovik.popGames.ui.home.mine;

import android.view.View;

import com.prinovik.popGames.ui.home.mall.MallActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public NavClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            ((IntegralTaskActivity) this.target).onBackPressed();
        } else if (i != 1) {
            throw null;
        } else {
            MallActivity.companion.start((IntegralTaskActivity) this.target, "zhuanpan");
        }
    }
}
