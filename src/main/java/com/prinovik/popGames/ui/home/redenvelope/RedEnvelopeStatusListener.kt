package com.prinovik.popGames.ui.home.redenvelope

import android.view.View
import com.bytedance.bdtracker.CommonDialog
import com.bytedance.bdtracker.DialogButtonListener
import com.prinovik.popGames.ui.home.MainActivity

/**
 * Tap on an envelope that cannot be opened. Status 0 (locked) shows what unlocks it and how far
 * the user is; any other status says it is not open yet. Both offer the game page, where envelopes
 * are earned. position is the envelope's index in the fragment's list.
 */
class RedEnvelopeStatusListener(
    private val status: Int,
    private val position: Int,
    private val adapter: RedEnvelopePageAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = adapter.redEnvelopeFragment
        val bean = fragment.redEnvelopes.getOrNull(position)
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
        if (status == 0 && bean != null) {
            dialog.title = "解锁红包"
            dialog.contentText = bean.desc
            // Progress as complete/target, e.g. "3/10".
            dialog.subContentText = "${bean.complete}/${bean.target}"
            dialog.confirmBtnText = "玩游戏赚钱"
        } else {
            dialog.title = "温馨提示"
            dialog.contentText = "暂未开启，快去游戏中领取更多红包吧"
            dialog.confirmBtnText = "去游戏"
        }
        dialog.show()
    }
}
