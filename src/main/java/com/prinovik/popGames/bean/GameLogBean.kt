/*
 * Serializable holder for one nullable integer result, which defaults to 0.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class GameLogBean(
    var result: Int? = 0
) : Serializable
