package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.common.fragment.BaseFragment;

/**
 * Pads a fragment's status bar view once the status bar height is known.
 */
public final class FragmentCallback implements ScreenHelper.Callback {

    public final BaseFragment<?> fragment;

    public FragmentCallback(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusBarHeight(int height) {
        if (fragment.getView() != null) {
            BaseFragment.applyStatusBarPadding(fragment, height);
        }
    }
}
