package com.bytedance.bdtracker

/**
 * Runs once the withdraw guide's hand has slid in: the tip fades in next.
 */
class GuideWithdrawEndAction(val owner: WithdrawGuide) : Runnable {
    override fun run() {
        WithdrawGuide.showTips(owner)
    }
}
