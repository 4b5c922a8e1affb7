package com.bytedance.bdtracker

/**
 * Last step of the home guide's entrance: the tip fades in once the hand is in place.
 */
class GuideIndexEndAction(val owner: GuideIndexHost) : Runnable {
    override fun run() {
        owner.binding.ivTips.animate().alpha(1f).setDuration(300).start()
    }
}
