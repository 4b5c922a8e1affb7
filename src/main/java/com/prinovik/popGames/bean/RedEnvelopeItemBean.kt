/*
 * Holds one red envelope entry; by default it is locked, with zero amounts and no unlock progress.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class RedEnvelopeItemBean(
    var gold: Long = 0L,
    var hb: Float = 0f,
    var isUnlock: Boolean = false, // 是否解锁
    var lockType: Int = 0,// 解锁方式
    var unlockProgress: String? = null,// 解锁进度
) : Serializable
