package com.bytedance.bdtracker;

import android.content.DialogInterface;

import com.prinovik.popGames.ui.home.redenvelope.GiftExchangeDialog;
import com.prinovik.popGames.ui.home.redenvelope.RedEnvelopeFragment;

/**
 * When the gift-exchange success dialog closes, the gift list that the exchange was opened from
 * is reloaded, so it shows the new stock and limits.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final GiftExchangeDialog exchangeDialog;

    public DialogDismissListener(GiftExchangeDialog exchangeDialog) {
        this.exchangeDialog = exchangeDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RedEnvelopeFragment fragment = this.exchangeDialog.fragment;
        if (fragment != null && fragment.isAdded()) {
            fragment.loadData(true);
        }
    }
}
