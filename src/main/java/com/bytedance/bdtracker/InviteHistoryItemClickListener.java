package com.bytedance.bdtracker;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prinovik.popGames.ui.common.activity.WebActivity;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

/**
 * The "详情" link of an invite-history row: the rows carry no per-friend detail, so it opens the
 * invite reward rules, the page the invite tab's rules button shows.
 */
public final class InviteHistoryItemClickListener implements View.OnClickListener {
    public static final String RULES_URL = "https://res.cdn.example/xinapp/yaoqingguize.png";

    public final SimpleRecyclerAdapter<?, ?> adapter;

    public InviteHistoryItemClickListener(SimpleRecyclerAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Context context = this.adapter.getContext();
        if (context instanceof AppCompatActivity) {
            WebActivity.start((AppCompatActivity) context, RULES_URL, "规则详情");
        }
    }
}
