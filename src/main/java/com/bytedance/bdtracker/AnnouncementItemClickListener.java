package com.bytedance.bdtracker;

import android.view.View;

import com.gongwen.marqueen.util.OnItemClickListener;
import com.prinovik.popGames.ui.home.mine.RankActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * A tap on a row of the match choice's announcement marquee: as a row of the mall's marquee does
 * (RankClickListener), it records Umeng event "1004" and opens the rank.
 */
public final class AnnouncementItemClickListener<V extends View, E> implements OnItemClickListener<V, E> {
    public final AnnouncementMarqueeCallback callback;

    public AnnouncementItemClickListener(AnnouncementMarqueeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(V view, E item, int position) {
        MobclickAgent.onEvent(callback.activity, "1004");
        RankActivity.companion.start(callback.activity, 0);
    }
}
