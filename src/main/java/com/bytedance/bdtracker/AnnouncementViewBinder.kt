/*
 * Builds one announcement row for an ItemAdapter by inflating the item layout and copying four
 * fields of an AnnouncementBean into its text views.
 */
package com.bytedance.bdtracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.AnnouncementBean

class AnnouncementViewBinder(mContext: Context) : ItemAdapter(mContext) {
    val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun bind(data: Any): View {
        // The cast is unchecked, so passing any other data type throws ClassCastException.
        val item = data as AnnouncementBean
        // With a null parent, the row's root layout params from XML are not applied until the
        // caller attaches the view.
        val view = inflater.inflate(R.layout.item_announcement, null) as LinearLayout
        val username = view.findViewById<View>(R.id.username) as TextView
        val time = view.findViewById<View>(R.id.time) as TextView
        val type = view.findViewById<View>(R.id.type) as TextView
        val value = view.findViewById<View>(R.id.value) as TextView
        username.text = item.name
        time.text = item.game_name
        value.text = item.rmb.toString()
        type.text = item.promotion_name
        return view
    }
}
