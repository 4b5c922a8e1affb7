package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * com.prinovik.popGames.bean
 */
data class ExchangeHistoryResultBean(var list: List<HistoryExchangeItemBean>? = null) : Serializable
