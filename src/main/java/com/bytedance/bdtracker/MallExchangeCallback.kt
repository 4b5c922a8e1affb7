package com.bytedance.bdtracker

import com.prinovik.popGames.bean.ExchangeListBean
import com.prinovik.popGames.bean.ExchangeResultBean
import com.prinovik.popGames.ui.home.mall.MallFragment

/**
 * The mall's answer to an exchange the server accepted: the local balances follow it.
 */
class MallExchangeCallback(
    showProgress: Boolean,
    private val fragment: MallFragment,
    private val item: ExchangeListBean
) : HttpCallback2<ExchangeResultBean>(showProgress) {
    override fun onSuccess(data: ExchangeResultBean?) {
        val user = fragment.user ?: return
        if (item.type == 1) {
            user.gold_coin = user.gold_coin - item.pao_gold!!
            user.cash = user.cash + (data?.rmb ?: 0.0).toFloat()
        } else {
            user.member_integral = data?.integral
        }
        ToastUtils.show("兑换成功")
    }
}
