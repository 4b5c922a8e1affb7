package com.prinovik.popGames.ui.home.redenvelope

import androidx.appcompat.app.AppCompatActivity
import com.bytedance.bdtracker.HttpCallback2
import com.bytedance.bdtracker.ToastUtils
import com.prinovik.popGames.bean.RedEnvelopeReceiveBean
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.ReceiveRewardDialog

/**
 * The answer to a red-envelope claim: shows what was won (cash, else gold, else a gift shard),
 * then reloads the page and the balances. A failed claim reloads the page too, which re-enables
 * the envelope.
 */
class ReceiveRedEnvelopeCallback(
    private val adapter: RedEnvelopePageAdapter,
    private val fragment: RedEnvelopeFragment,
    private val activity: AppCompatActivity,
    showLoading: Boolean,
    cancellable: Boolean,
    showErrorToast: Boolean
) : HttpCallback2<RedEnvelopeReceiveBean>(fragment, activity, showLoading, cancellable) {

    init {
        this.showErrorToast = showErrorToast
    }

    override fun onSuccess(bean: RedEnvelopeReceiveBean?) {
        if (bean != null) {
            when {
                // Type 0 is the cash reward, type 1 the gold reward.
                bean.cash > 0 -> ReceiveRewardDialog.show(activity, 0, "X ${bean.cash}")
                bean.gold_coin > 0 -> ReceiveRewardDialog.showWithNumber(activity, 1, bean.gold_coin.toInt())
                bean.debris_no > 0 -> ToastUtils.show("获得${bean.debris_name}碎片 x${bean.debris_no}")
            }
        }
        if (activity is MainActivity) {
            activity.refreshCoinsAndCash()
        }
        fragment.loadData(true)
    }

    override fun onError(code: Int, msg: String) {
        super.onError(code, msg)
        fragment.loadData(true)
    }
}
