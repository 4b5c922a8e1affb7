/*
 * Shows an overlay guide on the withdraw page. show fades the root in over 300 ms, then
 * GuideShowRunnable animates ivPp, and showTips fades the tips in and chains TipsEndRunnable.
 * bindView places copyView over a target view and stores that target. A click on the copy then
 * hides the overlay, forwards the click to the target and opens MainActivity page 3.
 */
package com.bytedance.bdtracker

import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.GuideWithdrawBackBinding
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.money.WithdrawActivity

//提现页面的返回引导遮罩
class WithdrawGuide2(val withdrawActivity: WithdrawActivity) : BindingOverlay<GuideWithdrawBackBinding>(withdrawActivity) {
    override val layoutId: Int
        get() = R.layout.guide_withdraw_back

    override fun show() {
        super.show()
        binding.imageFirst.setOnClickListener {
            hide()
        }
        // These start values are set after super.show, so the root, the tips and ivPp begin hidden
        // and ivPp begins 300 px to the right.
        binding.root.alpha = 0f
        binding.ivTips.alpha = 0f
        binding.ivPp.translationX = 300f
        binding.ivPp.alpha = 0f
        binding.root.animate().alpha(1f).setDuration(300).withEndAction(GuideShowRunnable(this)).start()
    }

    companion object {
        fun showTips(guide: WithdrawGuide2) {
            guide.binding.ivTips.animate().alpha(1f).setDuration(300).withEndAction(TipsEndRunnable(guide)).start()
        }
    }

    override fun bindView(target: View): BindingOverlay<GuideWithdrawBackBinding> {
        // Screen coordinates are used directly as margins, which puts the copy in the right place
        // only if the overlay root starts at the screen's top-left corner.
        val xy = IntArray(2)
        target.getLocationOnScreen(xy)
        val params = binding.copyView.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = xy[0]
        params.topMargin = xy[1]
        //该机型在Android 8.1上上移27dp
        if (ActivityUtils.channel().contains("v1730ea", false) && Build.VERSION.SDK_INT == 27) {
            // Converts 27 dp to pixels; for example, a density of 3 moves the copy up 81 px.
            params.topMargin -= (27 * context.resources.displayMetrics.density).toInt()
        }
        binding.copyView.layoutParams = params
        binding.copyView.setOnClickListener {
            hide()
            // overlayView is read when the click happens, so it holds the target assigned below.
            overlayView?.callOnClick()
            MainActivity.openPage(withdrawActivity, 3)
        }
        overlayView = target
        return this
    }
}
