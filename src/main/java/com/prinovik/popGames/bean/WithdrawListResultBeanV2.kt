/*
 * Pairs a list of withdrawal entries with count_cash text, and both default to empty.
 */
package com.prinovik.popGames.bean

import java.io.Serializable
import java.util.ArrayList

data class WithdrawListResultBeanV2(
    val count_cash: String = "",
    val list: ArrayList<WithdrawListBeanV2> = arrayListOf()
) : Serializable
