/*
 * Shows the red-envelope guide overlay. It is inflated, bound to the user-head button as its
 * anchor, attached to MainActivity's root FrameLayout and then shown, in that order.
 */
package com.bytedance.bdtracker

import android.widget.FrameLayout
import com.prinovik.popGames.databinding.FragmentRedEnvelopeBinding
import com.prinovik.popGames.ui.home.MainActivity

class RedEnvelopeGuideTask(val owner: RedEnvelopeFragment2) : Runnable {
    override fun run() {
        val overlay = RedEnvelopeGuide(owner.redEnvelopeFragment)
        overlay.inflate2()
        val fragment = owner.redEnvelopeFragment
        val binding = fragment.binding as FragmentRedEnvelopeBinding
        val anchor = binding.userHead.hBtn
        overlay.bindView(anchor)
        // These casts require the fragment to be hosted by MainActivity, whose root view must be a
        // FrameLayout.
        val host = fragment.activity as MainActivity
        val container = host.binding.root as FrameLayout
        overlay.attachTo(container)
        overlay.show()
    }
}
