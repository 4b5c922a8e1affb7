/*
 * Button action for the red-envelope dialog. Kind selects what happens, and target must be the
 * RedEnvelopeItemClickListener that built the dialog, since every branch casts it to reach the
 * adapter, its fragment and the user.
 */
package com.bytedance.bdtracker

import com.prinovik.popGames.ui.home.MainActivity

class RedEnvelopeAction(val kind: Int, val target: Any) : DialogButtonListener {
    override fun onClick(dialog: CommonDialog) {
        // Kinds 0, 1 and 3 each call MainActivity.navigate with 0, null and the fragment's user.
        // Kind 2 shares, and any other kind does nothing.
        when (kind) {
            1 -> {
                MainActivity.navigate(
                    (target as RedEnvelopeItemClickListener).adapter.redEnvelopeFragment.activity!!,
                    0,
                    null,
                    target.adapter.redEnvelopeFragment.user
                )
            }
            2 -> {
                // Builds a webpage share card with a fixed title and description, then passes it
                // with the current user to ShareManager.
                val content = ShareContent()
                content.type = "webpage"
                content.url = "https://res.example/download-free.html"
                content.title = "和我一起玩游戏领红包吧 "
                content.description = "玩小游戏就能领红包，提现秒到账，点击下载哦！"
                ShareManager.share(
                    (target as RedEnvelopeItemClickListener).adapter.context,
                    content,
                    target.adapter.redEnvelopeFragment.user
                )
            }
            3 -> {
                MainActivity.navigate(
                    (target as RedEnvelopeItemClickListener).adapter.redEnvelopeFragment.activity!!,
                    0,
                    null,
                    target.adapter.redEnvelopeFragment.user
                )
            }
            0 -> {
                MainActivity.navigate(
                    (target as RedEnvelopeItemClickListener).adapter.redEnvelopeFragment.activity!!,
                    0,
                    null,
                    target.adapter.redEnvelopeFragment.user
                )
            }
        }
    }
}
