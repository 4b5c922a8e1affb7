/*
 * Holds one message record in which every field is nullable and defaults to null, so absent values
 * stay null.
 */
package com.prinovik.popGames.bean

data class MessageListBean(

    var createDate: Long? = null,
    var id: String? = null,
    var message: String? = null,
    var otherId: Int? = null,
    var recordDate: Long? = null,
    var status: Int? = null,
    var stranger: Int? = null,
    var type: Int? = null,
    var updateDate: Long? = null,
    var userId: Int? = null,

    )
