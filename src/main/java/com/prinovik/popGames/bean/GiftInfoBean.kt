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
        val shop_price: String = "0",
        //卡片类型
        val debrisType: Int = 0,
        val userDebris: Int = 0,
        //1 = on sale; anything else is not yet on sale
        val enable: Int = 0,
        //exchanges made today across all users, and the daily limit
        val shop_day_exchange: Int = 0,
        val shop_day_total: Int = 0,
        //exchanges made today by this user, and the per-user daily limit
        val user_day_exchange: Int = 0,
        val user_day_total: Int = 0,
        //seconds after refreshTime at which stock is restored
        val time: Int = 0,
        //last stock refresh, unix seconds
        val refreshTime: Long = 0,
        //detail page header images
        val shop_big_icon: ArrayList<String> = ArrayList(),
        //detail page description images
        val shop_desc: ArrayList<String> = ArrayList()

) : Serializable
