package com.bytedance.bdtracker

/**
 * Last step of the withdraw guide's second step: the tip fades in once the hand is in place.
 */
class GuideAnimEndAction(private val owner: GuideBuilder) : Runnable {
    override fun run() {
        GuideBuilder.show(owner)
    }
}
