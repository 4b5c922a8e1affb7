/*
 * Immutable serializable record of four fields, each defaulting to empty or zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class TaskReceiveBean(
    val debris_name: String = "",
    val gold_coin: Int = 0,
    val debris: Int = 0,
    val debris_no: Int = 0
) : Serializable
