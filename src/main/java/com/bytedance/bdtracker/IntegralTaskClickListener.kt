/*
 * On any item click, records the analytics event "1004" through MobclickAgent and then opens
 * RankActivity from the fragment's activity; the view, item and position are ignored.
 */
package com.bytedance.bdtracker

import android.view.View
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.home.mine.IntegralTaskFragment
import com.prinovik.popGames.ui.home.mine.RankActivity
import com.umeng.analytics.MobclickAgent

class IntegralTaskClickListener<V : View?, E : Any?>(val holder: IntegralTaskFragment.RankEntryBinder) :
    OnItemClickListener<View?, Any?> {
    override fun onItemClick(view: View?, item: Any?, position: Int) {
        // The activity!! requires the fragment to be attached at click time.
        MobclickAgent.onEvent(holder.fragment.activity!!, "" + 1004.toString())
        RankActivity.start(holder.fragment.activity as BaseActivity<*>)
    }
}
