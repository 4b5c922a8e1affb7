/*
 * Stores a successful mall-configuration response on the fragment and adjusts its wheel and
 * exchange entries first: wheel items get rotations and relative icon paths get a resource-host
 * prefix. Then, only if the fragment still has a view, it binds the first eight wheel entries to
 * fixed slots and fills the exchange grid.
 */
package com.bytedance.bdtracker

import android.view.ViewGroup
import com.prinovik.popGames.bean.MallConfigBean
import com.prinovik.popGames.ui.home.mall.MallFragment
import android.widget.GridView
import com.prinovik.popGames.R

class MallConfigObserver(showLoading: Boolean, val fragment: MallFragment) : HttpCallback2<MallConfigBean>(showLoading) {


    override fun onSuccess(o: MallConfigBean?) {
        // A null response makes the following `data!!` throw.
        val data = o as MallConfigBean?

        fragment.mallConfig = data!!


        // Icons given as relative paths are prefixed with the resource host
        for (i in 0 until (data).wheel_list!!.size) {
            // Each slot is turned 45 degrees further than the previous one, so index 3 gets 135.
            data.wheel_list!![i].rotation = 45 * i
            // Any icon containing "http" anywhere is left as is.
            if (!data.wheel_list!![i].icon!!.contains("http")) {
                data.wheel_list!![i].icon = "https://res.example/${data.wheel_list!![i].icon}"
            }
        }

        for (i in 0 until (data).exchange_list!!.size) {
            if (!data.exchange_list!![i].icon!!.contains("http")) {
                data.exchange_list!![i].icon = "https://res.example/${data.exchange_list!![i].icon}"
            }
        }

        fragment.wheelList = data.wheel_list!!
        // The config and wheel list are stored before this check, so they are updated even when
        // the view is gone.
        if (fragment.view == null) return

        // Indexes 0 to 7 are read directly, so the wheel list needs at least eight entries or this
        // throws.
        data.wheel_list!![0].also { WheelBinder.post(fragment.requireView().findViewById<ViewGroup>(R.id.zitem1)!!, it) }
        data.wheel_list!![1].also { WheelBinder.post(fragment.requireView().findViewById<ViewGroup>(R.id.zitem2)!!, it) }
        data.wheel_list!![2].also { WheelBinder.post(fragment.requireView().findViewById<ViewGroup>(R.id.zitem3)!!, it) }
        data.wheel_list!![3].also { WheelBinder.post(fragment.requireView().findViewById<ViewGroup>(R.id.zitem4)!!, it) }
        data.wheel_list!![4].also { WheelBinder.post(fragment.requireView().findViewById<ViewGroup>(R.id.zitem5)!!, it) }
        data.wheel_list!![5].also { WheelBinder.post(fragment.requireView().findViewById<ViewGroup>(R.id.zitem6)!!, it) }
        data.wheel_list!![6].also { WheelBinder.post(fragment.requireView().findViewById<ViewGroup>(R.id.zitem7)!!, it) }
        data.wheel_list!![7].also { WheelBinder.post(fragment.requireView().findViewById<ViewGroup>(R.id.zitem8)!!, it) }

        fragment.requireView().findViewById<GridView>(R.id.exchange_gv)!!.adapter = fragment.ExchangeAdapter(data.exchange_list!!)

        fragment.requireView().findViewById<GridView>(R.id.exchange_gv)!!.onItemClickListener = ExchangeClickListener(fragment, data)

    }
}
