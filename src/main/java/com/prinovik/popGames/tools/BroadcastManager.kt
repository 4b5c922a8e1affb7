/*
 * Runs a flipping announcement strip whose activity is tied to a LifecycleOwner. The constructor
 * sets the binding's active state and builds a z10 subclass whose override of a turns each
 * BroadcastInfoBean into an inflated row. It then registers itself as a lifecycle observer, so
 * ON_START calls startAnnouncements and ON_STOP calls stopAnnouncements. With no announcements,
 * starting issues a broadcast-list request through GameApiClient. With at least one announcement,
 * it starts marqueeView flipping. The flipping flag makes repeated start and stop calls no-ops.
 */
package com.prinovik.popGames.tools

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.bdtracker.BroadcastListCallback
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.z10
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
     * Tracks whether marqueeView was told to flip. It guards both start and stop, so lifecycle
     * events never restart a running strip or stop an idle one twice.
     */
    var flipping = false

    /**
     * Starts empty. startAnnouncements flips only once this holds at least one entry.
     */
    var announcements: ArrayList<BroadcastInfoBean>

    /**
     * Becomes non-null when the first request is issued and is never reset here. This manager
     * therefore sends at most one request.
     */
    private var announcementCall: Call<HttpResponseBean<ArrayList<BroadcastInfoBean>>>? = null

    var announcementAdapter : z10<LinearLayout, BroadcastInfoBean>

    init {
        binding.setActive(isShowUser)
        announcements = ArrayList()

        announcementAdapter = object : z10<LinearLayout, BroadcastInfoBean>(binding.marqueeView.context) {

            val inflater = LayoutInflater.from(binding.marqueeView.context)

            // Type 0 inflates item_game_center and fills the cash text. Any other type inflates
            // item_game_center_shop and fills the shop text. When isShowUser is true, the name,
            // the amount or shop, and the three fixed labels are recoloured; otherwise the
            // layout's own colours stay. With a null parent, the root's XML layout params are not
            // applied.
            override fun a(data: BroadcastInfoBean): LinearLayout {
                val view: LinearLayout
                if (data.type == 0) {
                    view = inflater.inflate(R.layout.item_game_center, null) as LinearLayout
                    view.findViewById<TextView>(R.id.tv_name)!!.setText(data.name)
                    view.findViewById<TextView>(R.id.tv_cash)!!.setText(data.cash)
                    if (isShowUser) {
                        view.findViewById<TextView>(R.id.tv_name)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_gray9))
                        view.findViewById<TextView>(R.id.tv_cash)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_orange))
                        view.findViewById<TextView>(R.id.win_prize_in)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_f4f3f3))
                        view.findViewById<TextView>(R.id.win_prize_exclaimed)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_f4f3f3))
                        view.findViewById<TextView>(R.id.win_prize_text)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_f4f3f3))
                    }
                } else {
                    view = inflater.inflate(R.layout.item_game_center_shop, null) as LinearLayout
                    view.findViewById<TextView>(R.id.tv_name)!!.setText(data.name)
                    view.findViewById<TextView>(R.id.tv_shop)!!.setText(data.shop)
                    if (isShowUser) {
                        view.findViewById<TextView>(R.id.tv_name)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_gray9))
                        view.findViewById<TextView>(R.id.tv_shop)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_orange))
                        view.findViewById<TextView>(R.id.win_prize_in)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_f4f3f3))
                        view.findViewById<TextView>(R.id.win_prize_exclaimed)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_f4f3f3))
                        view.findViewById<TextView>(R.id.win_prize_text)!!
                            .setTextColor(binding.marqueeView.context.resources.getColor(R.color.color_f4f3f3))
                    }
                }

                return view
            }

        }


        // Registering last means the lifecycle callbacks only run after the binding state and the
        // row builder are set up.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun startAnnouncements() {
        if (flipping) return

        // Without data it requests data instead of flipping. Later calls find announcementCall set
        // and do nothing, whether the request is pending or finished. user.token!! throws if the
        // token is null.
        if (announcements.size < 1) {
            if (announcementCall == null) {
                announcementCall = GameApiClient.getBroadcastList(user.token!!)
                // The callback is given this manager, the owner and false; the request runs
                // asynchronously.
                announcementCall!!.enqueue(
                    BroadcastListCallback(this, lifecycleOwner, false)
                )
            }
        } else {
            // Setting the flag before startFlipping makes a re-entrant start return early.
            flipping = true
            binding.marqueeView.apply {
                startFlipping()
            }
        }
    }

    fun stopAnnouncements() {
        // Returns early when not flipping, so an ON_STOP before any flip has started does not
        // touch marqueeView.
        if (!flipping) return
        flipping = false
        binding.marqueeView.stopFlipping()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Each ON_START retries startAnnouncements. Once data exists and flipping is off, this
        // resumes flipping after the owner was stopped.
        startAnnouncements()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopAnnouncements()
    }


}
