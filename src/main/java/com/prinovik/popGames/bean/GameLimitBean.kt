/*
 * Serializable holder for one integer value, which stays zero unless set.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class GameLimitBean(
    var value: Int = 0,
) : Serializable {

}
