/*
 * Builds one row view per reward user for an ItemAdapter. Each data item is cast to
 * HallInviteRewardUserBean, then a fresh reward_user_item layout is inflated and filled with the
 * user's name and reward.
 */
package com.bytedance.bdtracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.HallInviteRewardUserBean

class InviteRewardItemAdapter(mContext: Context) : ItemAdapter(mContext) {

    @JvmField val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun createView(data: Any): View {
        // Data of any other type throws ClassCastException here.
        val bean = data as HallInviteRewardUserBean
        // No view is reused, so every call inflates a new layout, and with a null parent the
        // root's layout params are not applied until it is attached.
        val ret = inflater.inflate(R.layout.reward_user_item, null)
            as LinearLayout
        (ret.findViewById<View>(R.id.title_user_name) as TextView).text = bean.name
        (ret.findViewById<View>(R.id.reward) as TextView).text = bean.reward.toString()
        return ret
    }
}
