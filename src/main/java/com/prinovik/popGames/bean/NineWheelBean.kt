/*
 * Holds one nine-wheel payload with its reward items and a mutable time value that data-binding
 * views observe. startCountdown hands the current time to CountdownTools, whose step callback
 * writes each remaining value back through set_time, which notifies bound views.
 */
package com.prinovik.popGames.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.prinovik.popGames.tools.CountdownTools

import com.prinovik.popGames.tools.CountdownTools.CountdownListener

import java.io.Serializable
import java.util.ArrayList

data class NineWheelBean(
     val need_tran: Int = 0,
     val cash : Float = 0f,
     val cost: Long = 0,
     val consume_cost : Long = 0,
     val card_num: Int = 0,
     val card_1: Int = 0,
     val card_2: Int = 0,
     val card_3: Int = 0,
     val card_4: Int = 0,
     val card_5: Int = 0,
     val type: Int = 0,
     var time: Long = 0,
     var each_reward : String ="",
     val list: ArrayList<NineWheelItemBean> = arrayListOf()
) : BaseObservable(), Serializable {

    /**
     * Bindable getter read by layout bindings; set_time's notifyPropertyChanged makes them read it
     * again.
     */
    @Bindable
    fun get_time(): Long {
        return time
    }

    fun parseTime(time: Long): String {
        return CountdownTools.formatHourMinSec(time)
    }

    fun set_time(time: Long) {
        this.time = time
        // generated binding id of the "_time" property
        notifyPropertyChanged(1)
    }

    fun startCountdown(){
        // A zero or negative time starts no countdown, so nothing is notified.
        if (get_time()>0){
            CountdownTools(get_time(),object:CountdownListener{
                override fun step(leftTime: Long): Boolean {
                    set_time(leftTime)
                    return true
                }
                override fun done() {}
            }).start()
        }
    }

}
