package com.prinovik.popGames.tools

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.h50
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.BroadcastInfoBean
import com.prinovik.popGames.bean.HttpResponseBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding
import retrofit2.Call

/**
 * 跑马灯
 */
class BroadcastManager(
    val lifecycleOwner: LifecycleOwner,
    val binding: IncludeMainAnnouncementBinding,
    val user: UserBean,
    val isShowUser: Boolean
) : LifecycleObserver {

    /**
     * Guards startAnnouncements and stopAnnouncements so repeated calls are no-ops.
     */
    var flipping = false

    var announcements: ArrayList<BroadcastInfoBean>

    /**
     * A non-null value marks that the request was already issued. Nothing here resets it, so each
     * manager requests at most once.
     */
    private var announcementCall: Call<HttpResponseBean<BroadcastInfoBean>>? = null

    private val inflater = LayoutInflater.from(binding.marqueeView.context)

    init {
        binding.setActive(isShowUser)
        announcements = ArrayList()

        // Registering in init ties onStart and onStop to the owner. If the owner is already
        // started, the lifecycle dispatches the missed ON_START right away.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Builds one row per item. Type 0 uses the cash layout, and every other type uses the shop
     * layout.
     */
    fun createItemView(data: BroadcastInfoBean): LinearLayout {
        val view: LinearLayout
        if (data.type == 0) {
            view = inflater.inflate(R.layout.item_game_center, null) as LinearLayout
            view.findViewById<TextView>(R.id.tv_name)!!.text = data.name
            view.findViewById<TextView>(R.id.tv_cash)!!.text = data.cash
        } else {
            view = inflater.inflate(R.layout.item_game_center_shop, null) as LinearLayout
            view.findViewById<TextView>(R.id.tv_name)!!.text = data.name
            view.findViewById<TextView>(R.id.tv_shop)!!.text = data.shop
        }
        // Recoloring applies only when isShowUser is true. Otherwise the layout's own colors stay.
        if (isShowUser) {
            val res = binding.marqueeView.context.resources
            view.findViewById<TextView>(R.id.tv_name)!!.setTextColor(res.getColor(R.color.color_gray9))
            view.findViewById<TextView>(if (data.type == 0) R.id.tv_cash else R.id.tv_shop)!!
                .setTextColor(res.getColor(R.color.color_orange))
            for (id in intArrayOf(R.id.win_prize_in, R.id.win_prize_exclaimed, R.id.win_prize_text)) {
                view.findViewById<TextView>(id)!!.setTextColor(res.getColor(R.color.color_f4f3f3))
            }
        }
        return view
    }

    /**
     * Replaces the marquee rows with these items, then flips them if the owner is started.
     */
    fun showAnnouncements(items: List<BroadcastInfoBean>) {
        stopAnnouncements()
        announcements.clear()
        announcements.addAll(items)
        binding.marqueeView.removeAllViews()
        for (item in announcements) {
            binding.marqueeView.addView(createItemView(item))
        }
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            startAnnouncements()
        }
    }

    fun startAnnouncements() {
        if (flipping) return

        // With an empty list, this fetches instead of flipping. Because flipping stays false, a
        // later call can start flipping once items exist.
        if (announcements.size < 1) {
            if (announcementCall == null) {
                // Throws if the user has no token.
                announcementCall = GameApiClient.getBroadcastMessage(user.token!!)
                announcementCall!!.enqueue(
                    h50(this, lifecycleOwner, false)
                )
            }
        } else {
            // The flag is set before flipping begins, so a re-entrant call returns early.
            flipping = true
            binding.marqueeView.startFlipping()
        }
    }

    fun stopAnnouncements() {
        if (!flipping) return
        flipping = false
        binding.marqueeView.stopFlipping()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        startAnnouncements()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopAnnouncements()
    }


}
