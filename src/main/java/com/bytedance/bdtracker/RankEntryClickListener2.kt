/*
 * Handles a marquee item click by logging an analytics event and opening the rank screen; the
 * view, data and position are ignored.
 */
package com.bytedance.bdtracker

import android.view.View
import com.gongwen.marqueen.util.OnItemClickListener
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.home.mine.RankActivity
import com.umeng.analytics.MobclickAgent

class RankEntryClickListener2<V: View, D> (private val owner: RankEntryOwner) : OnItemClickListener<View, Any> {
    override fun onItemClick(view: View, data: Any, position: Int) {
        MobclickAgent.onEvent(owner.context, "${1004}")
        // Needs owner.context to be a BaseActivity; any other Context throws ClassCastException.
        RankActivity.start(owner.context as BaseActivity<*>)
    }
}
