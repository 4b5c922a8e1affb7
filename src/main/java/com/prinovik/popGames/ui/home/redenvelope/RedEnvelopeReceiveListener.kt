package com.prinovik.popGames.ui.home.redenvelope

import android.view.View
import com.prinovik.popGames.bean.RedEnvelopeInfoBean

/**
 * Tap on an envelope that can be opened: claims it. The claim's answer reloads the page.
 */
class RedEnvelopeReceiveListener(
    private val adapter: RedEnvelopePageAdapter,
    private val position: Int,
    private val bean: RedEnvelopeInfoBean,
    private val holder: RedEnvelopePageAdapter.RedEnvelopeViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        RedEnvelopePageAdapter.receiveRedEnvelope(adapter, bean)
    }
}
