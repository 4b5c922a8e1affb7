package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * 道具item bean
 */

data class PropItemBean(
        var desc: String? = null,//道具描述
        var effect: String? = null,//道具效果值
        var gameId: Int? = 0,
        var icon: String? = null,//道具图标
        var id: Int? = 0,//道具id
        var name: String? = null,//道具名称
        var type: Int? = 0//道具类型
        ) : Serializable
