/*
 * Serializable holder for a payment order's timestamp, nonce, prepay id and signature fields.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class WxPayOrderBean(
    var timestamp: Long = 0,
    val nonceStr: String?=null,
    var prepay_id: String?=null,
    var signType: String?=null,
    var paySign: String?=null
) : Serializable
