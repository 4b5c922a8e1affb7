/*
 * Handles an item click by logging an analytics event and opening the rank screen, whatever view,
 * item or position was clicked.
 */
package com.bytedance.bdtracker

import android.view.View
import com.gongwen.marqueen.util.OnItemClickListener
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.home.mine.RankActivity
import com.umeng.analytics.MobclickAgent

class RankClickListener<V: View, E>(private val binder: AnnouncementBinder): OnItemClickListener<View, Any> {
    override fun onItemClick(view: View, item: Any, position: Int) {
        // Records Umeng event "1004", then opens RankActivity; binder.activity must be a BaseActivity.
        MobclickAgent.onEvent(binder.activity, "" + 1004.toString())
        RankActivity.start(binder.activity as BaseActivity<*>)
    }
}
