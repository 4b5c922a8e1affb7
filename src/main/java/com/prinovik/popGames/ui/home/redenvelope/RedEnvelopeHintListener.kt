package com.prinovik.popGames.ui.home.redenvelope

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.bean.RedEnvelopeInfoBean

/**
 * Tap on an envelope marked ready ("领", status 3), the one the bottom tab's hint points at:
 * claims it and clears that hint.
 */
class RedEnvelopeHintListener(
    private val adapter: RedEnvelopePageAdapter,
    private val position: Int,
    private val bean: RedEnvelopeInfoBean,
    private val holder: RedEnvelopePageAdapter.RedEnvelopeViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        LiveEventBus.get("redEnvelopeReset", Long::class.java).post(0L)
        RedEnvelopePageAdapter.receiveRedEnvelope(adapter, bean)
    }
}
