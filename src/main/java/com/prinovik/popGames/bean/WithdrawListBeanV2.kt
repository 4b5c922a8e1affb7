/*
 * Mutable Serializable withdrawal entry where every field has a default, with status starting at 1
 * and cash held as the text "0".
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class WithdrawListBeanV2(
    var id: Int = 0,
    var state: Int = 0,
    var status: Int = 1,
    var type: Int = 0,
    var title: String? = null,
    var cash: String = "0",
    var desc: String = "",
    var target: Int = 0,
    var game_id: Int = 0,
    var count: Int = 0
) : Serializable
