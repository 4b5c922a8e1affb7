package com.bytedance.bdtracker

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.gongwen.marqueen.MarqueeFactory
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.BroadcastInfoBean

class AnnouncementAdapter(mContext: Context) : MarqueeFactory<LinearLayout, BroadcastInfoBean>(mContext) {
    val inflater = LayoutInflater.from(mContext)

    /** Type 0 tells of cash won, any other type of a shop item. */
    override fun generateMarqueeItemView(data: BroadcastInfoBean): LinearLayout {
        // The null root means layout params from the item's XML root are not applied.
        val view = inflater.inflate(if (data.type == 0) R.layout.item_game_center else R.layout.item_game_center_shop, null) as LinearLayout
        view.findViewById<TextView>(R.id.tv_name)!!.text = data.name
        view.findViewById<TextView>(if (data.type == 0) R.id.tv_cash else R.id.tv_shop)!!.text = if (data.type == 0) data.cash else data.shop
        return view
    }
}
