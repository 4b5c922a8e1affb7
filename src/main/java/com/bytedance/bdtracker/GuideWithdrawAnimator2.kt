/*
 * Runnable that slides centerIcon back to translationX 0 while fading it in over 300 ms. It runs
 * GuideWithdrawEndAction afterwards and starts the icon's AnimationDrawable at once.
 */
package com.bytedance.bdtracker

import android.graphics.drawable.AnimationDrawable

class GuideWithdrawAnimator2(val owner: WithdrawGuide) : Runnable {
    override fun run() {
        val binding = owner.binding
        binding.centerIcon.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(300)
            .withEndAction(GuideWithdrawEndAction(owner))
            .start()
        val drawable = binding.centerIcon.drawable
        (drawable as AnimationDrawable).start()
    }
}
