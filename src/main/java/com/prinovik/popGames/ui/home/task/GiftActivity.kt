/*
 * Shows the current user's gift list and keeps it up to date. A sticky UserBean observer and
 * pull-to-refresh both call loadGifts. loadGifts posts the user token to getGiftList, and
 * GiftListCallback refills the shared gifts list in place before telling giftAdapter to redraw.
 * Unforced loads are throttled through lastRequestTime. Each bound row gets its enabled state and
 * click listener, and some rows also get a countdown that is stopped when the row is recycled.
 */
package com.prinovik.popGames.ui.home.task

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.shared.core.net.ApiCallback
import app.shared.core.net.TipDialog
import app.shared.core.tools.WithdrawApi
import app.shared.core.tools.toURLEncoded
import app.shared.core.ui.home.task.CountdownListener
import app.shared.core.ui.home.task.DisabledGiftClickListener
import app.shared.core.ui.home.task.GiftClickListener
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.GiftExchangeHistoryInfoBean
import com.prinovik.popGames.bean.GiftInfoBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.ActivityGiftBinding
import com.prinovik.popGames.databinding.ItemGiftBinding
import com.prinovik.popGames.tools.CountdownTools
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter
import com.prinovik.popGames.ui.home.redenvelope.GiftExchangeHistoryDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent

class GiftActivity : BaseActivity<ActivityGiftBinding>() {

    /**
     * Last UserBean from the event bus. It is null until one arrives, and while it is null
     * loadGifts sends no request.
     */
    private var currentUser: UserBean? = null
    private var lastRequestTime = 0L
    private val refreshInterval = 10 * 1000
    /**
     * Backing list handed to giftAdapter at construction. GiftListCallback clears and refills this
     * same instance so the adapter keeps seeing the current data.
     */
    private val gifts = ArrayList<GiftInfoBean>()
    private val giftAdapter = object : SimpleRecyclerAdapter<GiftInfoBean, ItemGiftBinding>(gifts, this, R.layout.item_gift) {
        override fun bind(vh: BaseViewHolder, position: Int, gift: GiftInfoBean) {
            val itemBinding = vh.binding as ItemGiftBinding
            itemBinding.setGift(gift)

            // The countdown is shown only when all three conditions hold: shop_day_exchange has
            // reached shop_day_total, the user's cash (0 with no user) is at least shop_price, and
            // user_day_exchange is still below user_day_total. For example, cash 2.0 against a
            // price of 3 fails and hides tvTime.
            if (gift.shop_day_exchange >= gift.shop_day_total && (currentUser?.cash ?: 0f) >= gift.shop_price.toFloat() && gift.user_day_exchange < gift.user_day_total) {
                itemBinding.tvTime.visibility = View.VISIBLE
                // A new CountdownTools is built on every bind and tied to the activity lifecycle.
                // It is stored on the holder so onViewRecycled can find and stop it.
                val countdownTools = CountdownTools(gift.time, CountdownListener(this, vh), this@GiftActivity.lifecycle)
                countdownTools.start()
                vh.countdownTools = countdownTools
            } else {
                itemBinding.tvTime.visibility = View.GONE
            }
            itemBinding.setEnable(gift.enable == 1)
            // Listeners are set on every bind because holders are reused, so a row must not keep
            // the listener of the gift it showed before.
            if (gift.enable != 1) {
                vh.itemView.setOnClickListener(DisabledGiftClickListener(this, position))
            } else {
                vh.itemView.setOnClickListener(GiftClickListener(this, position, gift))
            }
        }

        override fun onViewRecycled(holder: BaseViewHolder) {
            // Stops the timer that bind left on the holder, so a reused row does not keep ticking
            // for its previous gift.
            super.onViewRecycled(holder)
            (holder.countdownTools as? CountdownTools)?.stop()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gift
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sticky observation also delivers a UserBean posted before this screen subscribed, so
        // loading can begin at once. Each later user update reloads, subject to the throttle.
        LiveEventBus.get("UserBean", UserBean::class.java).observeSticky(this, object: Observer<UserBean> {
            override fun onChanged(user: UserBean?) {
                currentUser = user
                loadGifts()
            }

        })
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull passes force, which skips the throttle.
                loadGifts(true)
            }

        })

        with(binding.rcvContent) {
            adapter = giftAdapter
        }

        binding.appTitle.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.appTitle.tvHistory.setOnClickListener {
            MobclickAgent.onEvent(this@GiftActivity, 2100.toString())
            // The body is a JSON map of user_token and is_app=1, URL-encoded, the same form
            // loadGifts sends.
            TipDialog.api.giftExchangeHistory(toURLEncoded(Gson().toJson(hashMapOf(
                Pair("user_token", WithdrawApi.WithdrawApiInstance.getUserToken()),
                Pair("is_app", "1"),
            )))).enqueue(object: ApiCallback<ArrayList<GiftExchangeHistoryInfoBean>>(this@GiftActivity, this@GiftActivity, true, true) {
                override fun onSuccess(data: ArrayList<GiftExchangeHistoryInfoBean>?) {
                    // Null data shows no dialog. Otherwise the list is set on the dialog before
                    // show().
                    data?.let { list ->
                        GiftExchangeHistoryDialog(this@GiftActivity).also {
                            it.historyList = list
                        }.also { it.show() }
                    }
                }
            })
        }
    }

    private fun loadGifts(force: Boolean = false) {
        // Unforced reloads are throttled to one per refreshInterval
        if (!force) {
            // Example: a last request at 5,000 ms and now 12,000 ms gives 7,000 < 10,000, so the
            // call returns without sending.
            if (System.currentTimeMillis() - lastRequestTime < refreshInterval) return
        }
        // With no user, nothing is requested and lastRequestTime stays unchanged, so this call
        // does not throttle the next one.
        if (currentUser == null) binding.refreshLayout.c(true)
        currentUser?.let { user ->
            lastRequestTime = System.currentTimeMillis()
            TipDialog.api.getGiftList(toURLEncoded(Gson().toJson(hashMapOf(
                Pair("user_token", user.token!!),
                Pair("is_app", "1"),
            )))).enqueue(GiftListCallback(this, true, this))
        }
    }

    /**
     * Nested rather than inner, so it reaches the activity's private gifts, giftAdapter and
     * binding through the explicit activity reference.
     */
    class GiftListCallback(owner: LifecycleOwner, showLoading: Boolean, val activity: GiftActivity) : ApiCallback<ArrayList<GiftInfoBean>>(owner, showLoading) {
        override fun onSuccess(data: ArrayList<GiftInfoBean>?) {
            // Null data leaves the list, adapter and refresh layout as they were.
            data?.let {
                activity.gifts.clear()
                activity.gifts.addAll(it)
                activity.giftAdapter.notifyDataSetChanged()
                activity.binding.refreshLayout.c(true)
            }
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            activity.binding.refreshLayout.c(true)
        }
    }
}
