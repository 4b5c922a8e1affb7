package com.prinovik.popGames.ui.home.redenvelope

import com.prinovik.popGames.tools.CountdownTools

/**
 * Counts down an envelope that opens at next_time: the status text shows the time left, and when
 * it runs out the page reloads so the envelope shows as openable.
 */
class CountdownFinishListener(
    private val adapter: RedEnvelopePageAdapter,
    private val holder: RedEnvelopePageAdapter.RedEnvelopeViewHolder,
    private val position: Int
) : CountdownTools.CountdownListener {

    override fun step(secondsLeft: Long): Boolean {
        holder.binding.tvRedEnvelopeStatus.text = CountdownTools.formatHourMinSec(secondsLeft)
        return true
    }

    override fun done() {
        adapter.redEnvelopeFragment.loadData(true)
    }
}
