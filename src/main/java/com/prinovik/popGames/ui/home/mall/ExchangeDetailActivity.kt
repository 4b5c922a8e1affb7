/*
 * Shows one mall item for exchange. The page opens with an item id, waits for the current user
 * from a sticky event-bus channel, then requests the item's details and fills the page from a
 * nested callback. The callback compares how many friends the item needs (invite_number) with how
 * many have been invited (invite_info). It either hides the invite section or shows the counts and
 * avatars, then sets the main button to invite more friends or to exchange. The user must be set
 * before any request or share, since both read it.
 */
package com.prinovik.popGames.ui.home.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.bdtracker.ExchangeDetailClickListener
import com.bytedance.bdtracker.ExchangeDetailInviteClickListener
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.HttpCallback2
import com.bytedance.bdtracker.ShareContent
import com.bytedance.bdtracker.ShareManager
import com.bytedance.bdtracker.dpToPixels
import com.bytedance.bdtracker.toResourceUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.ExchangeInfoResultBean
import com.prinovik.popGames.bean.InviteInfoBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.ActivityExchangeDetailBinding
import com.prinovik.popGames.databinding.ItemFriendHeadBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter
import com.prinovik.popGames.ui.widget.AutoLoadImageView

class ExchangeDetailActivity: BaseActivity<ActivityExchangeDetailBinding>() {

    companion object Launcher {
        /**
         * Passes the id under the "exchangeId" key that onCreate reads back.
         */
        fun launch(activity: Activity, exchangeId: Int) {
            val intent = Intent(activity, ExchangeDetailActivity::class.java)
            intent.putExtra("exchangeId", exchangeId)
            activity.startActivity(intent)
        }

        /** Reopens the page after an exchange; the page shows the item alike whatever the mode. */
        fun start(activity: Activity, exchangeId: Int?, mode: String) = launch(activity, exchangeId!!)

        /**
         * Exposed as a static method to Java callers; it only forwards to share on the given page.
         */
        @JvmStatic
        fun shareFrom(activity: ExchangeDetailActivity) = activity.share()
    }
    /**
     * Set from the intent in onCreate; holds 0 when the extra is missing, since that is the
     * getIntExtra default.
     */
    var exchangeId: Int? = null
    /**
     * Only assigned by the event-bus observer; reading it earlier, as share and getExchangeInfo
     * do, throws UninitializedPropertyAccessException.
     */
    lateinit var user: UserBean

    // Shares the download page so a friend can be invited
    fun share() {
        val shareContent = ShareContent()
        shareContent.type = "webpage"
        shareContent.url = "https://res.game.example/download-free.html"
        shareContent.title = "和我一起玩游戏领红包吧 "
        shareContent.description = "玩小游戏就能领红包，提现秒到账，点击下载哦！"
        ShareManager.share(this, shareContent, user)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exchangeId = intent.getIntExtra("exchangeId", 0)
        findViewById<TextView>(R.id.title_text)!!.setTextColor(resources.getColor(R.color.color_333333))
        findViewById<AppCompatImageView>(R.id.back_btn)!!.setOnClickListener {
            onBackPressed()
        }
        // observeSticky also delivers the last UserBean posted before this page subscribed, so the
        // fetch starts at once when a user is already known; each later post fetches the item
        // again.
        LiveEventBus.get<UserBean>("UserBean", UserBean::class.java).observeSticky(this, Observer {
            user = it
            getExchangeInfo(exchangeId!!)
        })
    }

    fun getExchangeInfo(exchangeId: Int) {
        // The token must be non-null, since the !! throws otherwise.
        GameApiClient.getExchangeInfo(user.token!!, exchangeId).enqueue(ExchangeInfoCallback(this, this))
    }

    override fun getLayoutId() = R.layout.activity_exchange_detail

    /**
     * Holds the page so onSuccess can look up and fill its views; the lifecycle owner is only
     * handed on to HttpCallback2.
     */
    class ExchangeInfoCallback(val activity: ExchangeDetailActivity, lifecycleOwner: LifecycleOwner) :
        HttpCallback2<ExchangeInfoResultBean>(lifecycleOwner) {
        override fun onSuccess(data: ExchangeInfoResultBean?) {
            // A null body leaves the page as laid out, with no listener on the main button.
            if (data == null) {
                return
            }
            activity.findViewById<AutoLoadImageView>(R.id.head_img)!!.setImageUrl(toResourceUrl(data.icon))
            activity.findViewById<AutoLoadImageView>(R.id.detail_img)!!.setImageUrl(toResourceUrl(data.detail_icon))
            activity.findViewById<TextView>(R.id.exchange_name)!!.text = data.name
            activity.findViewById<TextView>(R.id.stock_num)!!.text = "${data.stock}件"
            // Number of friends invited so far, 0 when the list is absent.
            val inviteNum = data.invite_info?.size ?: 0
            // With no friends required, the count row and avatar row are hidden and the detail
            // card shrinks to 64dp; otherwise both rows show and the card grows to 118dp to fit
            // them.
            if (data.invite_number == 0) {
                activity.findViewById<LinearLayout>(R.id.num_layout)!!.visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.friend_layout)!!.visibility = View.GONE
                // The cast assumes the card sits in a LinearLayout; assigning the params back
                // makes the view lay out again at the new height.
                val layoutParams = activity.findViewById<CardView>(R.id.detail_layout)!!.layoutParams
                (layoutParams as LinearLayout.LayoutParams).height = dpToPixels(activity, 64F)
                activity.findViewById<CardView>(R.id.detail_layout)!!.layoutParams = layoutParams
            } else {
                activity.findViewById<LinearLayout>(R.id.num_layout)!!.visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.friend_layout)!!.visibility = View.VISIBLE
                val layoutParams = activity.findViewById<CardView>(R.id.detail_layout)!!.layoutParams
                (layoutParams as LinearLayout.LayoutParams).height = dpToPixels(activity, 118F)
                activity.findViewById<CardView>(R.id.detail_layout)!!.layoutParams = layoutParams

                activity.findViewById<TextView>(R.id.total_invite_num)!!.text = data.invite_number.toString()
                // Caps the shown count at the required number: needing 3 with 5 invited shows 3,
                // with 1 invited shows 1.
                activity.findViewById<TextView>(R.id.has_invite_num)!!.text = if (inviteNum < data.invite_number!!) {
                    inviteNum.toString()
                } else {
                    data.invite_number.toString()
                }
                activity.findViewById<RecyclerView>(R.id.friend_list)!!.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                if (data.invite_info != null) {
                    // Show at most invite_number friends
                    val list = if (inviteNum > data.invite_number!!) {
                        // subList returns a view rather than an ArrayList, so it is copied to
                        // satisfy the ArrayList cast below; needing 3 of 5 keeps the first 3.
                        ArrayList(data.invite_info!!.subList(0, data.invite_number!!))
                    } else {
                        data.invite_info!!
                    }
                    activity.findViewById<RecyclerView>(R.id.friend_list)!!.adapter = object : SimpleRecyclerAdapter<InviteInfoBean, ItemFriendHeadBinding>(list as ArrayList<InviteInfoBean>, activity, R.layout.item_friend_head) {
                        override fun onBindItem(
                            holder: BaseViewHolder<ItemFriendHeadBinding>,
                            position: Int,
                            bean: InviteInfoBean
                        ) {
                            // Avatars use icon_big as given, without the toResourceUrl step
                            // applied to the item images.
                            holder.binding.avatar.setImageUrl(bean.icon_big)
                        }
                    }
                }
            }
            activity.findViewById<TextView>(R.id.integral_num)!!.text = data.integral.toString()
            // Needing 3 with 1 invited puts 2 into the text and attaches
            // ExchangeDetailClickListener. Once invited friends reach the required number,
            // including when none are required, the button gets the exchange text and a listener
            // that also receives the item data. Both listeners get this callback, not the
            // activity.
            if (inviteNum < data.invite_number!!) {
                activity.findViewById<TextView>(R.id.invite_or_exchange)!!.text =
                    String.format("邀请好友(还差%d位好友)", data.invite_number!! - inviteNum)
                activity.findViewById<TextView>(R.id.invite_or_exchange)!!.setOnClickListener(ExchangeDetailClickListener(this))
            } else {
                activity.findViewById<TextView>(R.id.invite_or_exchange)!!.text = "立即兑换"
                activity.findViewById<TextView>(R.id.invite_or_exchange)!!.setOnClickListener(ExchangeDetailInviteClickListener(this, data))
            }

        }
    }

}
