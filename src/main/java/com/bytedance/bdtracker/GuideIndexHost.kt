package com.bytedance.bdtracker

import android.view.View
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.GuideMainIndexBinding
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.game.GameListFragment

/**
 * The home guide over the first game of the list: a copy of that row, a pointing hand and a tip.
 * Tapping the copy closes the guide and passes the tap on to the row; imageFirst only closes it.
 * Once closed, the user counts as guided (the server is told) and MainActivity goes on to the
 * check-in.
 */
class GuideIndexHost(val fragment: GameListFragment) :
    BindingOverlay<GuideMainIndexBinding>(fragment.requireContext()) {

    override val layoutId: Int
        get() = R.layout.guide_main_index

    override fun bindView(view: View): BindingOverlay<GuideMainIndexBinding> {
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
        if (parentView == null || binding.root.visibility != View.VISIBLE) {
            return
        }
        binding.imageFirst.setOnClickListener { hide() }
        // The root fades in, then GuideIndexAnimator slides the hand in from the right and the tip
        // fades in after it.
        binding.root.alpha = 0f
        binding.ivTips.alpha = 0f
        binding.ivPp.translationX = 300f
        binding.ivPp.alpha = 0f
        binding.root.animate().alpha(1f).setDuration(300).withEndAction(GuideIndexAnimator(this)).start()
    }

    override fun hide() {
        val wasShown = parentView != null && binding.root.visibility == View.VISIBLE
        super.hide()
        if (wasShown) {
            fragment.user?.let {
                it.home_guide = 1
                // Reported like the withdraw guide ("2"); "3" follows UserBean's order of the guides.
                GameApiClient.finishGuide(it.token!!, "3", "0").enqueue(HttpCallback2<Any>(false))
            }
            (fragment.activity as? MainActivity)?.checkCheckIn()
        }
    }
}
