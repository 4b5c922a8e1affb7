/*
 * Serializable invited-user entry whose mutable fields all default to null.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class InviteInfoBean(

        var user_id: Int? = null,
        var name: String? = null,
        var icon_big: String? = null

) : Serializable
