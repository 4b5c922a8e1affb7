/*
 * Immutable serializable record whose four fields default to empty strings or zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class BroadcastInfoBean(
    val name: String = "",
    val cash: String = "",
    val type: Int = 0,
    val shop: String = "",
) : Serializable
