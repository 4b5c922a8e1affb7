package com.prinovik.popGames.ui.home.redenvelope

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.bdtracker.HttpCallback2
import com.bytedance.bdtracker.ToastUtils
import com.prinovik.popGames.bean.NineWheelBean
import com.prinovik.popGames.bean.NineWheelResultBean
import com.prinovik.popGames.databinding.ViewNineSpaceLotteryBinding

/**
 * The answer to a lottery draw. The highlight runs round the cells (shared through the adapter's
 * position LiveData) and stops on the prize the server picked; then the draws left are updated,
 * the win is told and the page reloads.
 */
class WheelRequestCallback(
    private val adapter: RedEnvelopePageAdapter,
    private val bean: NineWheelBean,
    private val wheelBinding: ViewNineSpaceLotteryBinding,
    private val fragment: RedEnvelopeFragment,
    activity: AppCompatActivity,
    showLoading: Boolean,
    cancellable: Boolean,
    showErrorToast: Boolean
) : HttpCallback2<NineWheelResultBean>(fragment, activity, showLoading, cancellable) {

    init {
        this.showErrorToast = showErrorToast
    }

    override fun onSuccess(result: NineWheelResultBean?) {
        if (result == null) return
        val cells = bean.list.size
        val prize = bean.list.indexOfFirst { it.id == result.id }
        if (cells == 0 || prize < 0) {
            finish(result)
            return
        }
        // Two full rounds, then on to the prize cell.
        val steps = cells * 2 + prize
        adapter.animator?.cancel()
        adapter.animator = ValueAnimator.ofInt(0, steps).apply {
            duration = 3000
            addUpdateListener { adapter.wheelPositionLiveData.value = (it.animatedValue as Int) % cells }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finish(result)
                }
            })
            start()
        }
    }

    override fun onError(code: Int, msg: String) {
        super.onError(code, msg)
        fragment.loadData(true)
    }

    private fun finish(result: NineWheelResultBean) {
        wheelBinding.setRemainingCount(result.card_num)
        when {
            result.cash > 0 -> ToastUtils.show("恭喜获得 ${result.cash} 元红包")
            result.gold_coin > 0 -> ToastUtils.show("恭喜获得 ${result.gold_coin} 金币")
            else -> ToastUtils.show("恭喜中奖")
        }
        fragment.loadData(true)
    }
}
