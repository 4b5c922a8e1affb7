package com.bytedance.bdtracker

import androidx.lifecycle.LifecycleOwner
import com.prinovik.popGames.bean.BroadcastInfoBean
import com.prinovik.popGames.tools.BroadcastManager

/**
 * Answer to BroadcastManager's broadcast request: the item goes into its marquee. A null answer or
 * an error leaves the marquee empty.
 */
class h50(
    private val manager: BroadcastManager,
    lifecycleOwner: LifecycleOwner,
    showErrorToast: Boolean
) : HttpCallback2<BroadcastInfoBean>(lifecycleOwner) {

    init {
        this.showErrorToast = showErrorToast
    }

    override fun onSuccess(data: BroadcastInfoBean?) {
        data?.let { manager.showAnnouncements(listOf(it)) }
    }
}
