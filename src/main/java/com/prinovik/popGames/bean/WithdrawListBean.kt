/*
 * Describes one withdraw option; every field except title is non-null, defaulting to zero, empty
 * text or cash "0".
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class WithdrawListBean(
  var state: Int = 0,
  var title: String?= null,
  var cash: String = "0",
  var count: Int = 0,
  var hasWithdraw: Int = 0,
  var standardCount: Int = 0,
  var desc: String = "",
  var data: Int = 0,
  var target: Int = 0,
  var complete: Int = 0
) : Serializable
