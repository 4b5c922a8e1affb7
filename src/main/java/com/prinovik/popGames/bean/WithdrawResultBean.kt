/*
 * Holds a withdraw result as nullable float amounts, serializable for passing between components.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class WithdrawResultBean(
  var cash: Float?= null,
  var balance: Float? = null,
  var new_balance: Float? = null
) : Serializable
