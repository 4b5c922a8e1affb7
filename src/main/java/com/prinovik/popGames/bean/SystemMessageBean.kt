package com.prinovik.popGames.bean

/**
 * 消息中心列表信息
 */
data class SystemMessageBean (
    var name:String ? =null,
    val iconUrl: String?=null,
    val messageList: List<MessageListBean>?=null
)
