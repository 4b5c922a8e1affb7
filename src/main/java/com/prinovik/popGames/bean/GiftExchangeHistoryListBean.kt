package com.prinovik.popGames.bean

import java.io.Serializable

/**
 *  ------------------
 *  描述：兑换历史记录 {"exchange_list":[]}
 *  ------------------
 */
data class GiftExchangeHistoryListBean(
    val exchange_list:ArrayList<GiftExchangeHistoryInfoBean>
): Serializable{
}
