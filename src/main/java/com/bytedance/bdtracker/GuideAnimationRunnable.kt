/*
 * Slides the guide image to zero translation while fading it to full opacity over 300 ms. It
 * starts the image's frame animation at the same time and runs GuideEndAction once the slide ends.
 */
package com.bytedance.bdtracker

import android.graphics.drawable.AnimationDrawable
import com.prinovik.popGames.databinding.GuideToWithdrawBinding

class GuideAnimationRunnable(@JvmField val owner : RedEnvelopeGuide) : Runnable {
    override fun run() {

        // The cast fails with ClassCastException unless the owner's binding is a
        // GuideToWithdrawBinding.
        with(owner.binding as GuideToWithdrawBinding) {

            ivPp.animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(300)
                .withEndAction(
                    GuideEndAction(
                        owner
                    )
                )
                .start()

            (ivPp.drawable as AnimationDrawable).start()
        }

    }
}
