package com.bytedance.bdtracker

import android.graphics.drawable.AnimationDrawable
import com.prinovik.popGames.databinding.GuideWithdrawBinding

class GuideWithdrawAnimator(private val view: GuideBuilder): Runnable {

    /**
     * Slides the hand (centerIcon) to translationX 0 and fades it in over 300 ms; its drawable must be an
     * AnimationDrawable.
     */
    override fun run() {
        // 设置动画
        view.binding.centerIcon
            .animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(300)
            .withEndAction(GuideAnimEndAction(view))
            .start()
        // 播放帧动画
        (view.binding.centerIcon.drawable as AnimationDrawable).start()
    }
}
