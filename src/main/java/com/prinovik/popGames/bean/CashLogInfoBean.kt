/*
 * Immutable serializable pair of name and cash strings, both empty by default.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class CashLogInfoBean(
    val name: String = "",
    val cash: String = "",
) : Serializable
