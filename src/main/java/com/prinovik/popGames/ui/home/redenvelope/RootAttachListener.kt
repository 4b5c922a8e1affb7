package com.prinovik.popGames.ui.home.redenvelope

import android.view.View
import android.view.ViewGroup

/**
 * Waits until the first envelope is on screen, then shows the red-envelope guide pointing at it.
 * It removes itself first, so the guide is scheduled once per listener.
 */
class RootAttachListener(
    private val adapter: RedEnvelopePageAdapter,
    private val holder: RedEnvelopePageAdapter.RedEnvelopeViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        view.postDelayed({
            val fragment = adapter.redEnvelopeFragment
            val activity = fragment.activity ?: return@postDelayed
            // Shown once: the guide marks the user as guided when it shows.
            if (fragment.user?.red_packet_guide != 0) return@postDelayed
            val guide = RedEnvelopeCellGuide(fragment)
            guide.inflate2()
            guide.attachTo(activity.findViewById<ViewGroup>(android.R.id.content)!!)
            guide.bindView(holder.binding.icon)
            guide.show()
        }, 300L)
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
