package com.prinovik.popGames.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * com.prinovik.popGames.bean
 */
data class ExchangeListBean(
        var pao_gold: Int? = null,
        var integral: Int? = null,
        var name: String? = null,
        var icon: String? = null,
        var id: Int? = null,
        var stock: Int? = null,
        var type: Int? = null) : BaseObservable(), Serializable
