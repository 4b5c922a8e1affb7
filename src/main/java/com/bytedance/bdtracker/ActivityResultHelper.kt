package com.bytedance.bdtracker

import androidx.appcompat.app.AlertDialog
import com.prinovik.popGames.ui.home.MainActivity

/**
 * Results MainActivity hands on. Coming back from the system messages (request code 20) offers the
 * invite page, at most once a day; MainActivity keeps that count.
 */
class ActivityResultHelper private constructor() {

    fun handleInviteResult(activity: MainActivity) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("邀请好友")
            .setMessage("邀请好友一起玩，好友每次提现你都能获得现金奖励！")
            .setPositiveButton("去邀请") { _, _ -> activity.selectPage(2, null) }
            .setNegativeButton("以后再说", null)
            .show()
    }

    companion object {
        @JvmField
        val instance = ActivityResultHelper()
    }
}
