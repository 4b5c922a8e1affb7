package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * 签到返回参数
 */
data class CheckInResultBean(

    /*当前用户金币额度*/
    var gold_coin: Int = 0,

    /*当前用户余额*/
    var cash: Float = 0F,

    /*金币奖励数量*/
    var add_gold_coin: Int = 0,

    /*现金奖励数量*/
    var add_cash: Float = 0F,

    /*额外奖励数量, 金币*/
    var extra_coin: Int = 0,

    /*额外奖励数量, 现金*/
    var extra_cash: Float = 0F,

    /*剩余天数*/
    var remaining_days: Int = 0

) : Serializable
