/*
 * Item click handler for the host fragment's list. Every click records an analytics event with id
 * 1004, whatever the view, item or position.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinovik.popGames.ui.home.mine.MineFragment$ItemSetup;
import com.umeng.analytics.MobclickAgent;

public final class MineItemClickListener<V extends View, E> implements OnItemClickListener<View, Object> {
    public final MineFragment$ItemSetup fragmentHolder;

    @Override
    public final void onItemClick(View view, Object item, int position) {
        // A fragment with no activity makes the click throw NullPointerException instead of
        // sending the event.
        FragmentActivity it = fragmentHolder.this$0.getActivity();
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(it, "activity!!");

        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(1004));
        if (it == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        MobclickAgent.onEvent(it, sb.toString());
    }

    public MineItemClickListener(MineFragment$ItemSetup fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }
}
