/*
 * Serializable match-list entry; serializing it also requires the attached PromotionListBean, when
 * non-null, to be Serializable.
 */
package com.prinovik.popGames.bean.game

import com.prinovik.popGames.bean.PromotionListBean
import java.io.Serializable

data class LocalMatchListBean(
    var matchName: String? = null,
    var type: Int = 0,
    var reward: String?=null,
    var payOut: Int = 0,
    var promotion: PromotionListBean? = null) : Serializable{

}
