/*
 * Opens RankActivity on any item click, using whichever host the owner provider holds.
 */
package com.bytedance.bdtracker

import android.view.View
import com.gongwen.marqueen.util.OnItemClickListener
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.mine.RankActivity

class RankEntryClickListener<V : View?, E : Any?>(val holder: RankEntryHost) :
    OnItemClickListener<View?, Any?> {
    override fun onItemClick(view: View?, item: Any?, position: Int) {
        val fragment = holder.ownerProvider.owner
        // A BaseFragment owner starts the screen from its hosting activity, and a BaseActivity
        // owner starts it directly. Any other owner makes the click do nothing.
        if (fragment is BaseFragment<*>) {
            RankActivity.start(fragment.activity as BaseActivity<*>)
        } else if (holder.ownerProvider.owner is BaseActivity<*>) {
            RankActivity.start(holder.ownerProvider.owner as BaseActivity<*>)
        }
    }
}
