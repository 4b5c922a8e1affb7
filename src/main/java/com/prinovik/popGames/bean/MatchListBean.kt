/*
 * Holds one match's settings in a Serializable data class whose fields all have defaults.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class MatchListBean(
    var reset: Int = 0,
    var interval: Double? = 0.0,
    var time: Int? = 0,
    var type: String? = null,
    var speed: String? = null

) : Serializable
