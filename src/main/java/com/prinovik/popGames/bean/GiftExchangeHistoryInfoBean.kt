package com.prinovik.popGames.bean

import java.io.Serializable

/**
 *  ------------------
 *  描述： {
"id": 订单id
"status": 状态 1:待兑换 2：兑换成功  3: 兑换失败
"shop_name": 商品名称
"mobile": 手机号
    }
 *  ------------------
 */
data class GiftExchangeHistoryInfoBean(
    val id:Int = 0,
    val shopName:String = "",
    val mobile:String = "",
    val status:Int = 0
): Serializable{
}
