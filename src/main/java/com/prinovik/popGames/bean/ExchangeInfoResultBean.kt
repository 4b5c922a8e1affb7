package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * com.prinovik.popGames.bean
 * id : 1
 * name : 京东E卡100元
 * stock : 499
 * type : 2
 * pao_gold : 1000
 * integral : 800
 * icon :
 * detail_icon :
 * invite_number : 0
 * location : 1
 * invite_info : [{"invitation_number":1,"invitation_congratulations":"正好得货价0.88倍"},{"invitation_number":5,"invitation_congratulations":"正好得货价0.9倍"},{"invitation_number":15,"invitation_congratulations":"正好得货价0.95倍"}]
 */
data class ExchangeInfoResultBean(
        var id: Int? = null,
        var name: String? = null,
        var stock: Int? = null,
        var type: String? = null,
        var pao_gold: Int? = null,
        var integral: Int? = null,
        var icon: String? = null,
        var detail_icon: String? = null,
        var invite_number: Int? = null,
        var location: String? = null,
        var invite_info: List<InviteInfoBean>? = null) : Serializable


//invitation_number : 1
//invitation_congratulations : 正好得货价0.88倍
