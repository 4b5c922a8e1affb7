package com.bytedance.bdtracker

import android.view.View
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.GuideWithdrawBinding
import com.prinovik.popGames.ui.home.money.WithdrawActivity

/**
 * Second step of the withdraw guide: highlights the withdraw button. Tapping it closes the guide
 * and passes the tap on; leftIcon just closes it.
 */
class GuideBuilder(val withdrawActivity: WithdrawActivity) : BindingOverlay<GuideWithdrawBinding>(withdrawActivity) {
    override val layoutId: Int
        get() = R.layout.guide_withdraw

    override fun bindView(view: View): BindingOverlay<GuideWithdrawBinding> {
        binding.copyView.target = view
        binding.copyView.setOnClickListener {
            hide()
            overlayView?.callOnClick()
        }
        overlayView = view
        return this
    }

    override fun show() {
        super.show()
        binding.leftIcon.setOnClickListener { hide() }
        // Same entrance as the first step: root fades in, then GuideWithdrawAnimator slides the hand in.
        binding.root.alpha = 0f
        binding.rightIcon.alpha = 0f
        binding.centerIcon.translationX = 300f
        binding.centerIcon.alpha = 0f
        binding.root.animate().alpha(1f).setDuration(300).withEndAction(GuideWithdrawAnimator(this)).start()
    }

    companion object {
        /** Fades the tip in once the hand is in place. */
        @JvmStatic
        fun show(owner: GuideBuilder) {
            owner.binding.rightIcon.animate().alpha(1f).setDuration(300).start()
        }
    }
}
