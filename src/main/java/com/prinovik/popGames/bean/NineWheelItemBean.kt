/*
 * Immutable wheel entry: id, type, gold amount and icon string, all defaulted.
 */
package com.prinovik.popGames.bean

data class NineWheelItemBean(
     val id : Int = 0,
     val type : Int = 0,
     val paoGold: Int = 0,
     val icon : String = ""
)
