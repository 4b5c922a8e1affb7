/*
 * Holds a user's account, profile, balance and guide-flag values in one serializable data class
 * that is also observable for data binding. Seven values live in underscore-prefixed constructor
 * fields and are exposed through bindable wrapper properties, whose setters write the field and
 * then notify bound views.
 */
package com.prinovik.popGames.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.prinovik.popGames.BR
import java.io.Serializable

/**
 * Only constructor parameters feed the generated equals, hashCode, copy and toString, so the
 * underscore fields count there and the wrappers below add nothing; assigning an underscore field
 * directly changes the value without notifying observers.
 */
data class UserBean(
    var id: Long = 0,
    var token: String? = null,
    var _age: Int? = 24,
    var _birth: String? = null,
    var _member_rmb: Float? = 0F,
    var _member_gold: Long? = 0,
    var _member_integral: Int? = 0,
    var _gold_coin: Long = 0,
    var _cash: Float = 0f,
    var member_city: String? = null,
    var nickname: String? = null,
    var avstar: String? = null,
    var gender: String? = null,
    var update_content: String? = null,
    var update_url: String? = null,
    var is_update: Int? = 0,
    var mobile: String? = null,
    var newSysMessageCount: Int? = 0,
    var red_packet_guide: Int = -1,
    var withdraw_guide: Int = -1,
    var home_guide: Int = -1

) : BaseObservable(), Serializable {
    @get:Bindable
    var age: Int?
        get() = _age
        set(value) {
            // The field is written before notifying, so observers that re-read age through the
            // getter see the new value.
            _age = value
            notifyPropertyChanged(BR.age)
        }

    @get:Bindable
    var birth: String?
        get() = _birth
        set(value) {
            _birth = value
            notifyPropertyChanged(BR.birth)
        }


    @get:Bindable
    var cash: Float
        get() = _cash
        set(value) {
            _cash = value
            notifyPropertyChanged(BR.cash)
        }

    @get:Bindable
    var gold_coin: Long
        get() = _gold_coin
        set(value) {
            _gold_coin = value
            notifyPropertyChanged(BR.gold_coin)
        }

    @get:Bindable
    var member_gold: Long?
        get() = _member_gold
        set(value) {
            _member_gold = value
            notifyPropertyChanged(BR.member_gold)
        }

    @get:Bindable
    var member_integral: Int?
        get() = _member_integral
        set(value) {
            _member_integral = value
            notifyPropertyChanged(BR.member_integral)
        }

    @get:Bindable
    var member_rmb: Float?
        get() = _member_rmb
        set(value) {
            _member_rmb = value
            notifyPropertyChanged(BR.member_rmb)
        }

}
