package com.bytedance.bdtracker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.prinovik.popGames.bean.BroadcastInfoBean
import com.prinovik.popGames.tools.BroadcastManager

/**
 * Answer to BroadcastManager's broadcast request: each item becomes one of the marquee's rows
 * through the manager's adapter, and flipping starts if the owner is started (otherwise its
 * onStart does it). A null or empty answer or an error leaves the marquee empty.
 */
class BroadcastListCallback(
    private val manager: BroadcastManager,
    private val owner: LifecycleOwner,
    showErrorToast: Boolean
) : HttpCallback2<ArrayList<BroadcastInfoBean>>(owner) {

    init {
        this.showErrorToast = showErrorToast
    }

    override fun onSuccess(data: ArrayList<BroadcastInfoBean>?) {
        if (data == null) return
        manager.announcements.clear()
        manager.announcements.addAll(data)
        manager.announcementAdapter.setData(manager.announcements)
        manager.binding.marqueeView.setMarqueeFactory(manager.announcementAdapter)
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            manager.startAnnouncements()
        }
    }
}
