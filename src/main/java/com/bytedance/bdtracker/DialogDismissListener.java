package com.bytedance.bdtracker;

import android.content.DialogInterface;

import com.prinovik.popGames.ui.home.redenvelope.GiftExchangeDialog;
import com.prinovik.popGames.ui.home.redenvelope.RedEnvelopeFragment;

/**
 * When the gift-exchange success dialog closes, the gift list that the exchange was opened from
 * is reloaded, so it shows the new stock and limits.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /** The exchange's answer, which made the success dialog; its requester is the exchange dialog. */
    public final HttpCallback2<?> answer;

    public DialogDismissListener(HttpCallback2<?> answer) {
        this.answer = answer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RedEnvelopeFragment fragment = ((GiftExchangeDialog) this.answer.requester).fragment;
        if (fragment != null && fragment.isAdded()) {
            fragment.loadData(true);
        }
    }
}
