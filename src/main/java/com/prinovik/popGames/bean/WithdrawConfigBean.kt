/*
 * Holds withdraw configuration in nullable fields, two of them kept as raw strings.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class WithdrawConfigBean(
  var free_config_limit: String? = null,
  var free_shiwan_award: Int? = null,
  var withdraw_data: String? = null
) : Serializable
