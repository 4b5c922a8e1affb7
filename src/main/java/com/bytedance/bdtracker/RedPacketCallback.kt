package com.bytedance.bdtracker

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.bean.RedEnvelopeLeftTimeInfoBean
import com.prinovik.popGames.ui.home.MainActivity

/**
 * Posts the seconds left until the next red envelope on "redEnvelopeHint", where the red envelope
 * tab counts them down. A null answer posts nothing, and errors are not toasted.
 */
class RedPacketCallback(lifecycleOwner: LifecycleOwner, activity: MainActivity) :
    HttpCallback2<RedEnvelopeLeftTimeInfoBean>(lifecycleOwner) {

    init {
        showErrorToast = false
    }

    override fun onSuccess(data: RedEnvelopeLeftTimeInfoBean?) {
        data ?: return
        LiveEventBus.get("redEnvelopeHint", Long::class.java).post(data.time)
    }
}
