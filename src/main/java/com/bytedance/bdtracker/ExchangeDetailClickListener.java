/*
 * Click handler that ignores the clicked view and passes the held callback's activity to
 * ExchangeDetailActivity.shareFrom. The activity is read at click time, not at construction.
 */
package com.bytedance.bdtracker;

import android.view.View;

import com.prinovik.popGames.ui.home.mall.ExchangeDetailActivity;
import com.prinovik.popGames.ui.home.mall.ExchangeDetailActivity.ExchangeInfoCallback;

public final class ExchangeDetailClickListener implements View.OnClickListener {
    public final ExchangeInfoCallback holder;

    public ExchangeDetailClickListener(ExchangeInfoCallback exchangeCallback) {
        this.holder = exchangeCallback;
    }

    @Override
    public final void onClick(View view) {
        ExchangeDetailActivity.shareFrom(this.holder.getActivity());
    }
}
