package com.bytedance.bdtracker;

import android.view.View;

import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.home.mall.ExchangeHistoryActivity;

/**
 * The exchange history's two tabs: tab 0 shows the exchange list and tab 1 the lottery list, which
 * loads the first time it is shown. The shared "nothing" view follows the shown list.
 */
public final class ExchangeHistoryTabListener implements View.OnClickListener {
    public final int tab;
    public final ExchangeHistoryActivity activity;

    public ExchangeHistoryTabListener(int tab, ExchangeHistoryActivity activity) {
        this.tab = tab;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.findCachedViewById(R.id.exchange_text).setSelected(tab == 0);
        activity.findCachedViewById(R.id.lottery_text).setSelected(tab == 1);
        activity.findCachedViewById(R.id.exchange_list).setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        activity.findCachedViewById(R.id.lottery_list).setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        if (tab == 1 && activity.firstLoad) {
            activity.firstLoad = false;
            activity.loadHistory(2);
        } else {
            boolean hasItems = tab == 0 ? activity.exchangeHasItems : activity.lotteryHasItems;
            activity.findCachedViewById(R.id.nothing).setVisibility(hasItems ? View.GONE : View.VISIBLE);
        }
    }
}
