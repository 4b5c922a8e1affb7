/*
 * Loads more of the exchange list each time OnRcvScrollListener reports a scroll. onScrolled first
 * drops any trailing loading row. Then, if the exchange adapter holds items, it posts a task that
 * appends a fresh loading row and calls loadHistory with the stored type. A missing or empty
 * adapter loads nothing.
 */
package com.prinovik.popGames.ui.home.mall;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.HistoryExchangeItemBean;
import com.prinovik.popGames.tools.OnRcvScrollListener;

public final class ExchangeListScrollListener extends OnRcvScrollListener {
    public final ExchangeHistoryActivity activity;
    public final int type;

    public ExchangeListScrollListener(ExchangeHistoryActivity exchangeHistoryActivity, int i) {
        this.activity = exchangeHistoryActivity;
        this.type = i;
    }

    @Override
    public void onScrolled(int i) {
        int i2 = 0;
        ExchangeHistoryActivity.removeLoadingItem(this.activity, this.type);
        HistoryNewAdapter exchangeAdapter = this.activity.getExchangeAdapter();
        if (exchangeAdapter != null) {
            i2 = exchangeAdapter.getItemCount();
        }
        if (i2 > 0) {
            RecyclerView recyclerView = (RecyclerView) this.activity.findCachedViewById(R.id.exchange_list);
            if (recyclerView != null) {
                // Posting runs the insert after this scroll callback returns, so the adapter is
                // not changed while RecyclerView is still dispatching the scroll.
                recyclerView.post(new Runnable() {
                    @Override
                    public final void run() {
                        // append a loading row, then request the list again
                        HistoryExchangeItemBean historyExchangeItemBean = new HistoryExchangeItemBean(null, null, null, null, null, null, null, null, 0, null, null, 2047, null);
                        // View type 1 makes HistoryNewAdapter inflate its loading layout for this
                        // row.
                        historyExchangeItemBean.setViewType(1);
                        HistoryNewAdapter exchangeAdapter2 = ExchangeListScrollListener.this.activity.getExchangeAdapter();
                        if (exchangeAdapter2 != null) {
                            exchangeAdapter2.addItem(historyExchangeItemBean);
                        }
                        // The page requested comes from the activity's counter; this listener does
                        // not change it.
                        ExchangeListScrollListener.this.activity.loadHistory(ExchangeListScrollListener.this.type);
                    }
                });
            }
        }
    }
}
