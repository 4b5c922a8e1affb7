/*
 * Describes a match type whose view count can be observed: data binding reads view_count, which
 * wraps the constructor-held _view_count, and each write through it notifies bound views.
 */
package com.prinovik.popGames.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

data class MatchTypeBean(
    private var cost: Int? = 0,
    var name: String? = null,
    var limit: String? = null,
    var quick_limit: String? = null,
    var id: Int? = 0,
    var _view_count: Int? = 1280,

    var entry_fee: Int? = 0,
    var reward_integral: Int? = 0,
    var status: Int? = 0,
) : BaseObservable(), Serializable {

    @get:Bindable
    var view_count: Int?
        get() = _view_count
        set(value) {
            // Assigning _view_count directly changes the value without notifying bound views.
            _view_count = value
            // data binding id of view_count
            notifyPropertyChanged(70)
        }
}
