/*
 * Draw result record; only gold_coin and cash may be reassigned after construction.
 */
package com.prinovik.popGames.bean

data class NineWheelResultBean (
     val id : Int = 0,
     val type : Int = 0,
     val card_num :Int = 0,
     val repetition : Int = 0 , // 重复的奖项id
     val pao_gold: Int = 0, // 总数
     var gold_coin: Long = 0L,
     var cash : Float = 0f,
)
