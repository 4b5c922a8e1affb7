/*
 * Serializable holder of a single integer sign, zero by default.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class DisplayADBean(
    var sign: Int = 0
) : Serializable
