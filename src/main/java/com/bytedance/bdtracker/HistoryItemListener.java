package com.bytedance.bdtracker;

import com.prinovik.popGames.bean.HistoryExchangeItemBean;
import com.prinovik.popGames.ui.home.mall.HistoryNewAdapter;
import com.prinovik.popGames.ui.home.mall.ShippingAddressActivity;

/**
 * The detail button of an exchange record shows the record's shipping details.
 */
public final class HistoryItemListener implements HistoryNewAdapter.ItemActionListener {
    public final ExchangeHistoryCallback callback;

    public HistoryItemListener(ExchangeHistoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemAction(HistoryExchangeItemBean item) {
        ShippingAddressActivity.Launcher.start(callback.activity, null, item, "see");
    }
}
