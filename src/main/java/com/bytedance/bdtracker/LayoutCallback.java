package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.common.activity.BaseActivity;

/**
 * Pads an activity's status bar view once the status bar height is known.
 */
public final class LayoutCallback implements ScreenHelper.Callback {

    public final BaseActivity<?> activity;

    public LayoutCallback(BaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusBarHeight(int height) {
        BaseActivity.applyStatusBarPadding(activity, height);
    }
}
