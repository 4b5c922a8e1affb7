package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * com.prinovik.popGames.bean
 * integral : 12
 * rmb : 12.0
 * order_id : 33
 * order_date : 1585716403
 */
data class ExchangeResultBean(var integral: Int? = null,
                              var rmb: Double? = null,
                              var order_id: Long? = null,
                              var order_date: Long? = null) : Serializable
