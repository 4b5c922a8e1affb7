package com.prinovik.popGames.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Both lists default to null.
 */
data class CheckInInfoBean(
    var sign_in_list: ArrayList<String>? = null,
    var sign_in_times: Int = 0,
    var is_sign_in: Int = 0,
    var sign_in_hint: String = "",
    var checkInList: ArrayList<CheckInListBean>? = null
) : Serializable
