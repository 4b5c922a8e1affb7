package com.bytedance.bdtracker

import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.redenvelope.GiftExchangeDialog
import com.prinovik.popGames.ui.home.redenvelope.GiftShareActivity

/**
 * The buttons of the gift-exchange success dialog, made by the exchange's answer: kind 0 shows the
 * gift off on the gift share screen, kind 1 opens the game page.
 */
class DialogButtonListener3(private val kind: Int, private val answer: HttpCallback2<*>) : DialogButtonListener {
    override fun onClick(dialog: CommonDialog) {
        val exchangeDialog = answer.requester as GiftExchangeDialog
        val gift = GiftExchangeDialog.getGiftBean(exchangeDialog)
        if (kind == 0) {
            GiftShareActivity.companion.startShareActivity(dialog.context, "我在游戏里免费兑换了" + gift.shopName + "，快来一起玩吧~", gift.shopIcon, null)
        } else {
            MainActivity.navigate(dialog.context, 0, null, exchangeDialog.userBean)
        }
    }
}
