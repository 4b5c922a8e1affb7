/*
 * Holds one withdraw record in nullable fields and, unlike these beans, is not Serializable.
 */
package com.prinovik.popGames.bean

data class WithdrawRecordBean(
  var cash: Float?= null,
  var status: Int?= null,
  var createDate: Long?= null
)
