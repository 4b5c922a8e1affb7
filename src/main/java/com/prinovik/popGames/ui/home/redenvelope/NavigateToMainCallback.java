package com.prinovik.popGames.ui.home.redenvelope;

import com.prinovik.popGames.ui.home.MainActivity;

import app.core.base.ui.common.BaseDialog;
import app.core.base.ui.common.DialogConfirmListener;

public final class NavigateToMainCallback implements DialogConfirmListener {
    public final int mode;
    public final GiftDetailActivity activity;

    @Override
    public final void onConfirm(BaseDialog dialog) {
        switch(this.mode) {
            case 0:
                MainActivity.starter.start(this.activity, 0, this.activity.user);
                break;
            case 1:
                MainActivity.starter.start(this.activity, 0, this.activity.user);
                break;
            default:
                throw null;
        }

    }

    public NavigateToMainCallback(int mode, GiftDetailActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
