/*
 * Holds one game's settings as mutable, nullable fields: costs, timings, ladder season bounds and
 * lists of ladder, promotion, prop, match-type and share entries. Every field has a default, so
 * partial data still builds an instance, and each nested bean type must be serializable too.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy cover all these vars, so changing a field alters the hash of an
 * instance already stored in a hash set or map.
 */
data class GameBean (

    var ladder_season_start: String? = null,
    var match_cost: Int? =0,
    var introduce_time:Int?=0,
    var wheel_cost: Int? =0,
    var ladder_season: Int? = 0,

    var wheel_config: ArrayList<String>? = null,
    var ladder_configBean: ArrayList<LadderGameConfigBean>? = null,
    var promotion_list: ArrayList<PromotionListBean>? = null,
    var practice_promotion: ArrayList<PromotionListBean>? = null,
    var ladder_season_end: String? = null,
    var props_list: ArrayList<PropItemBean>? = null,
    var match_type: ArrayList<MatchTypeBean>? = null,
    var share_list: ArrayList<String>? = null,
    var game_time: Int? = 0,
    var name: String? = null,
    var share_img: ArrayList<String>? = null,
    var id: Int? = 0,
    var jsonconfig: JsonConfigBean? = null,
    var strategy: String? = null,
    var ladder_banner: String? = null

) : Serializable
