package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class GiftInfoBean(

        //shop_id	商品id
        val shopId: Int = 0,
        //shop_name	商品名称
        val shopName: String = "",
        //shop_icon	商品图标
        val shopIcon: String = "",
        //shop_price	商品价格
        val shopPrice: Int = 0,
        //卡片类型
        val debrisType: Int = 0,
        val userDebris: Int = 0

) : Serializable
