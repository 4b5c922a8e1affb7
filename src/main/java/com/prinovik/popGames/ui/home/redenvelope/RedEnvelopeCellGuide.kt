package com.prinovik.popGames.ui.home.redenvelope

import android.view.View
import com.bytedance.bdtracker.BindingOverlay
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.GuideRedEnvelopeBinding

/**
 * The first-visit guide of the red-envelope page: the screen is dimmed, and a tap anywhere closes
 * the guide and opens the envelope it points at.
 */
class RedEnvelopeCellGuide(private val fragment: RedEnvelopeFragment) :
    BindingOverlay<GuideRedEnvelopeBinding>(fragment.requireContext()) {

    override val layoutId: Int
        get() = R.layout.guide_red_envelope

    override fun bindView(view: View): BindingOverlay<GuideRedEnvelopeBinding> {
        overlayView = view
        binding.root.setOnClickListener {
            hide()
            overlayView?.callOnClick()
        }
        return this
    }

    override fun show() {
        super.show()
        fragment.user?.red_packet_guide = 1
    }
}
