/*
 * Builds one announcement row per data item: the item is cast to AnnouncementBean, a fresh
 * item_announcement layout is inflated, and its four text views are filled from the bean's fields.
 */
package com.bytedance.bdtracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.AnnouncementBean

class AnnouncementAdapter(mContext: Context) : ItemAdapter(mContext) {
    val inflater = LayoutInflater.from(mContext)
    
    override fun createView(data: Any): View {
        val announcement = data as AnnouncementBean
        // Inflating with a null root gives a detached row, and the layout's own root parameters
        // are not applied against any parent.
        val view = inflater.inflate(R.layout.item_announcement, null) as LinearLayout
        view.findViewById<TextView>(R.id.user_name)!!.text = announcement.name
        view.findViewById<TextView>(R.id.game_name)!!.text = announcement.game_name
        view.findViewById<TextView>(R.id.rmb)!!.text = announcement.rmb.toString()
        view.findViewById<TextView>(R.id.promotion_name)!!.text = announcement.promotion_name
        return view
    }
}
