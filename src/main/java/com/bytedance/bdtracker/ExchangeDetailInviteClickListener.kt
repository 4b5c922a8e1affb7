package com.bytedance.bdtracker

import android.view.View
import com.prinovik.popGames.bean.ExchangeInfoResultBean
import com.prinovik.popGames.ui.home.mall.ExchangeDetailActivity
import com.prinovik.popGames.ui.home.mall.ShippingAddressActivity

/**
 * "立即兑换" on the detail page: the goods are exchanged with a shipping address.
 */
class ExchangeDetailInviteClickListener(
    private val callback: ExchangeDetailActivity.ExchangeInfoCallback,
    private val data: ExchangeInfoResultBean
) : View.OnClickListener {
    override fun onClick(v: View?) = ShippingAddressActivity.start(callback.activity, data, null, "edit")
}
