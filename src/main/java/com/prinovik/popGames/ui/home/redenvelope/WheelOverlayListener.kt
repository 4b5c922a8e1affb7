package com.prinovik.popGames.ui.home.redenvelope

import android.view.View
import com.bytedance.bdtracker.ToastUtils
import com.prinovik.popGames.bean.NineWheelBean

/**
 * The draw button of the nine-cell lottery: draws while draws are left and no draw is running.
 */
class WheelOverlayListener(
    private val adapter: RedEnvelopePageAdapter,
    private val holder: RedEnvelopePageAdapter.WheelViewHolder,
    private val bean: NineWheelBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.animator?.isRunning == true) {
            return
        }
        if (bean.card_num <= 0) {
            ToastUtils.show("抽奖次数不足，玩游戏可获得更多抽奖机会哦")
            return
        }
        RedEnvelopePageAdapter.requestNineWheel(adapter, bean, holder.binding)
    }
}
