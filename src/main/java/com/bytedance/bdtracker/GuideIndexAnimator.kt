/*
 * Runnable that slides ivPp back to translationX 0 while fading it to full opacity over 300 ms. It
 * runs GuideIndexEndAction when the animation ends, and meanwhile starts the image's
 * AnimationDrawable.
 */
package com.bytedance.bdtracker

import android.graphics.drawable.AnimationDrawable

class GuideIndexAnimator(val owner: GuideIndexHost) : Runnable {
    override fun run() {
        val binding = owner.binding
        binding.ivPp.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(300)
            .withEndAction(GuideIndexEndAction(owner))
            .start()
        val firstDrawable = binding.ivPp.drawable
        (firstDrawable as AnimationDrawable).start()
    }
}
