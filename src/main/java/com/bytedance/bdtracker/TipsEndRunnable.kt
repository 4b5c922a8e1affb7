package com.bytedance.bdtracker

import android.graphics.drawable.AnimationDrawable

/**
 * Runs once the back guide's tip has faded in: the hand keeps pointing until the guide is tapped.
 */
class TipsEndRunnable(private val owner: WithdrawGuide2) : Runnable {
    override fun run() {
        (owner.binding.ivPp.drawable as? AnimationDrawable)?.takeIf { !it.isRunning }?.start()
    }
}
