/*
 * Serializable holder of shared settings in which every value, including the timeouts, costs and
 * app keys, is a nullable String that defaults to null, so callers must parse numbers themselves
 * and handle missing entries.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class CommonConfigBean(
    private var share_info: List<ShareInfoBean>? = null,
    var qiniu_url: String? = null,
    var hall_img: String? = null,
    var match_again_outtime: String? = null,
    var match_time_out: String? = null,
    var barrage_cost: String? = null,
    var barrage_time: String? = null,
    var barrage_length: String? = null,
    var rongyun_app_key: String? = null,
    var rongyun_app_secret: String? = null

) : Serializable
