/*
 * Serializable data class for one ladder reward entry.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * number is private, so only rank, id and type are readable from outside.
 */
data class LadderAwardBean(
     private var number:Int? = 0,//奖励数量
     var rank:String? = null,//排名
     var id:Int? = 0,
     var type:Int? = 0//奖励类型
): Serializable {

}
