package com.prinovik.popGames.ui.home.redenvelope

import android.view.View
import com.bytedance.bdtracker.CommonDialog
import com.bytedance.bdtracker.DialogButtonListener
import com.prinovik.popGames.ui.home.MainActivity

/**
 * Tap on an envelope of a status the page does not know: it says the envelope is not open yet and
 * offers the game page, where envelopes are earned. (A locked one, status 0, goes to
 * RedEnvelopeItemClickListener.)
 */
class RedEnvelopeStatusListener(
    private val status: Int,
    private val position: Int,
    private val adapter: RedEnvelopePageAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = adapter.redEnvelopeFragment
        val toGame = object : DialogButtonListener {
            override fun onClick(dialog: CommonDialog) {
                MainActivity.navigate(fragment.requireContext(), 0, null, fragment.user)
            }
        }
        val dialog = CommonDialog(adapter.context)
        dialog.setCancelable(true)
        dialog.cancelable = true
        dialog.cancelBtnText = "好的"
        dialog.confirmListener = toGame
        dialog.title = "温馨提示"
        dialog.contentText = "暂未开启，快去游戏中领取更多红包吧"
        dialog.confirmBtnText = "去游戏"
        dialog.show()
    }
}
