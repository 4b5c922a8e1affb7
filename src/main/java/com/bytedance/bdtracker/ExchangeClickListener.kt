package com.bytedance.bdtracker

import android.view.View
import android.widget.AdapterView
import com.prinovik.popGames.bean.MallConfigBean
import com.prinovik.popGames.ui.home.mall.ExchangeDetailActivity
import com.prinovik.popGames.ui.home.mall.MallFragment

/**
 * A tap on an exchange item: type 1 (priced in gold) is exchanged here after a confirmation, any
 * other opens its detail page.
 */
class ExchangeClickListener(val fragment: MallFragment, val config: MallConfigBean) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = config.exchange_list!![position]
        if (item.type == 1) {
            fragment.openExchangeDialog(item)
        } else {
            ExchangeDetailActivity.launch(fragment.activity!!, item.id!!)
        }
    }
}
