/*
 * Serializable wrapper for a list of GiftInfoBean shop items; shop_list must be supplied.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class GiftListBean(
        //shop_list	商品列表
        val shop_list: ArrayList<GiftInfoBean>
) : Serializable
