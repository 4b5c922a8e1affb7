/*
 * Handles the loaded mall configuration. It stores the config on MallActivity, gives each wheel
 * entry a rotation, and makes icon paths absolute. It then binds the first eight wheel entries to
 * the eight zitem slots and gives the exchange grid an adapter and a click listener built over the
 * same config.
 */
package com.bytedance.bdtracker

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.MallConfigBean
import com.prinovik.popGames.ui.home.mall.MallActivity

class MallConfigCallback(
    asyncLoading: Boolean,
    @JvmField val activity: MallActivity
) : HttpCallback2<Any>(asyncLoading) {

    override fun onDataLoaded(data: Any?) {
        // Null data, or data of another type, fails here before anything is stored.
        val config: MallConfigBean = (data as MallConfigBean?)!!
        activity.mallConfig = config
        // Relative icon paths are prefixed with the resource host
        for (i in config.wheel_list!!.indices) {
            // Eight entries spaced 45 degrees apart fill a full circle, so index 3 gets 135 and
            // index 7 gets 315.
            config.wheel_list!![i].rotation = i * 45
            // The check matches "http" anywhere in the string, so any icon containing it is left
            // unchanged.
            if (!config.wheel_list!![i].icon!!.contains("http")) {
                config.wheel_list!![i].icon = "https://res.assets.example/" + config.wheel_list!![i].icon
            }
        }
        for (i in config.exchange_list!!.indices) {
            if (!config.exchange_list!![i].icon!!.contains("http")) {
                config.exchange_list!![i].icon = "https://res.assets.example/" + config.exchange_list!![i].icon
            }
        }
        // The activity receives the same list that was just mutated, with rotations and full icon
        // URLs already set.
        activity.wheelList = config.wheel_list!!

        // wheel_list needs at least eight entries or an IndexOutOfBoundsException is thrown, and
        // entries past the eighth are not bound to any slot.
        WheelBinder.post(activity.findViewById<View>(R.id.zitem1) as ViewGroup, config.wheel_list!![0])
        WheelBinder.post(activity.findViewById<View>(R.id.zitem2) as ViewGroup, config.wheel_list!![1])
        WheelBinder.post(activity.findViewById<View>(R.id.zitem3) as ViewGroup, config.wheel_list!![2])
        WheelBinder.post(activity.findViewById<View>(R.id.zitem4) as ViewGroup, config.wheel_list!![3])
        WheelBinder.post(activity.findViewById<View>(R.id.zitem5) as ViewGroup, config.wheel_list!![4])
        WheelBinder.post(activity.findViewById<View>(R.id.zitem6) as ViewGroup, config.wheel_list!![5])
        WheelBinder.post(activity.findViewById<View>(R.id.zitem7) as ViewGroup, config.wheel_list!![6])
        WheelBinder.post(activity.findViewById<View>(R.id.zitem8) as ViewGroup, config.wheel_list!![7])

        activity.findViewById<GridView>(R.id.exchange_gv)
            .adapter = activity.ExchangeAdapter(config.exchange_list!!)

        // The listener gets the whole config rather than only the exchange list.
        activity.findViewById<GridView>(R.id.exchange_gv)
            .onItemClickListener = ExchangeItemClickListener(
            activity,
            config
        )
    }
}
