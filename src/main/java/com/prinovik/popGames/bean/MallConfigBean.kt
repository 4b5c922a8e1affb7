/*
 * Observable, serializable config holding a nullable integral cost plus wheel and exchange lists,
 * all null by default.
 */
package com.prinovik.popGames.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

data class MallConfigBean(
    var wheel_cost_integral: Int? = null,
    var wheel_list: List<WheelListBean>? = null,
    var exchange_list: List<ExchangeListBean>? = null
) : BaseObservable(), Serializable
