/*
 * Slides ivPp back from its offset and fades it in over 300 ms while starting its frame animation,
 * then runs DelegateRunnable.
 */
package com.bytedance.bdtracker

import android.graphics.drawable.AnimationDrawable

class GuideShowRunnable(private val owner: WithdrawGuide2) : Runnable {
    override fun run() {
        owner.binding.ivPp.animate().translationX(0f).alpha(1f).setDuration(300).withEndAction(DelegateRunnable(owner)).start()
        (owner.binding.ivPp.drawable as AnimationDrawable).start()
    }
}
