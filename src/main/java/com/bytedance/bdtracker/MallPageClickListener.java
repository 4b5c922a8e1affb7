package com.bytedance.bdtracker;

import android.view.View;

import com.prinovik.popGames.ui.home.mall.MallFragment;

/**
 * The mall page's buttons as the page's fragment sets them: index 0 to 5 selects the same action
 * as MallTabClickListener, which does it on the MallActivity that hosts the fragment.
 */
public final class MallPageClickListener implements View.OnClickListener {
    public final int index;
    public final MallFragment fragment;

    public MallPageClickListener(int index, MallFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new MallTabClickListener(index, fragment.getActivity()).onClick(view);
    }
}
