package com.prinovik.popGames.ui.home.redenvelope

import android.view.View
import com.bytedance.bdtracker.CommonDialog
import com.prinovik.popGames.bean.NineWheelBean

/**
 * The lottery's icon: shows what each draw can win.
 */
class WheelIconListener(
    private val bean: NineWheelBean,
    private val adapter: RedEnvelopePageAdapter,
    private val holder: RedEnvelopePageAdapter.WheelViewHolder,
    private val wheelBean: NineWheelBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val dialog = CommonDialog(adapter.context)
        dialog.setCancelable(true)
        dialog.cancelable = true
        dialog.title = "奖励说明"
        dialog.contentText = wheelBean.each_reward
        dialog.confirmBtnText = "知道了"
        dialog.show()
    }
}
