/*
 * Serializable settings for one ladder game: costs, star value, name, icon, gift box and
 * description.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * The costs and star default to zero and cannot be null; the text fields default to null.
 */
data class LadderGameConfigBean(
    var match_cost:Int = 0,
    var star:Int = 0,
    var name:String? = null,
    var icon:String? = null,
    var gift_box:String?  = null,
    var id:Int? = 0,
    var bunko_cost:Int = 0,
    var desc:String?  = null,
): Serializable {
}
