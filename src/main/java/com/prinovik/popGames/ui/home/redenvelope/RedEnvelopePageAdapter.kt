/*
 * Fills the red envelope page's RecyclerView. Each item's type field picks one of four layouts: an
 * envelope cell, a nine-cell wheel, a section title or a gift. spanSizeLookup sizes them on a
 * 12-span grid. When an envelope is bound, its status picks the icon, the status background and
 * the click listener. A waiting envelope runs a CountdownTools kept in the holder's tag, and
 * shaking envelopes keep their ObjectAnimator in the status view's tag; onViewRecycled stops both
 * before the view is reused. The companion functions send wheel and claim requests through
 * GameApiClient and pass each reply to a callback that gets the adapter and the fragment's
 * activity.
 */
package com.prinovik.popGames.ui.home.redenvelope

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.RedEnvelopeCountdownListener
import com.bytedance.bdtracker.RedEnvelopeItemClickListener
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.NineWheelBean
import com.prinovik.popGames.bean.RedEnvelopeInfoBean
import com.prinovik.popGames.databinding.ItemGiftBinding
import com.prinovik.popGames.databinding.ItemRedEnvelopeOrGiftTitleBinding
import com.prinovik.popGames.databinding.ItemTimeLimitRedEnvelopeBinding
import com.prinovik.popGames.databinding.ViewNineSpaceLotteryBinding
import com.prinovik.popGames.tools.CountdownTools
import com.prinovik.popGames.ui.common.adapter.BaseRecyclerAdapter
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder

class RedEnvelopePageAdapter(list: ArrayList<RedEnvelopeItem>, context: Context, val redEnvelopeFragment: RedEnvelopeFragment) :
    BaseRecyclerAdapter<RedEnvelopeItem, BaseViewHolder<*>>(list, context) {

    var animator: ValueAnimator? = null
    var lastPosition = 0
    /**
     * Type 2 items take 3 spans, type 6 items 4, and every other type takes 12. On a 12-span grid
     * that puts four envelopes or three gifts in a row and gives each other item a full row.
     */
    var spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (getItemViewType(position)) {
                2 -> 3
                6 -> 4
                else -> 12
            }
        }
    }
    /**
     * One LiveData is handed to every wheel holder's binding, so all bound wheels read the same
     * highlighted cell.
     */
    val wheelPositionLiveData = MediatorLiveData<Int>()


    /**
     * The view type is the item's own type field. onCreateViewHolder accepts only 2 to 6 and
     * throws for anything else.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.type
    }

    override fun onBindItem(holder: BaseViewHolder<*>, i: Int, bean: RedEnvelopeItem) {
        // Set on every holder so LiveData-bound layout variables update, and stop observing once
        // the fragment's view is destroyed.
        holder.binding.lifecycleOwner = redEnvelopeFragment.viewLifecycleOwner
        when (bean.type) {
            2 -> {
                // A holder of any other class ends the bind without changes.
                val viewHolder = holder as? RedEnvelopeViewHolder ?: return
                // A type 2 item must carry redEnvelopeBean; a null value throws here.
                val item1 = bean.redEnvelopeBean!!
                // Adapter index minus one. The item at index 1, treated below as the first
                // envelope, gets 0.
                val position = i - 1

                // Statuses 0, 1 and 3 show the open icon with a coloured background and differ in
                // click handling. Statuses 1 and 3 also shake. Status 2 and any other value show
                // the closed icon with no background.
                when (val status = item1.status) {
                    0 -> {
                        viewHolder.binding.icon.setImageResource(R.drawable.icon_list_red_envelope_open)
                        viewHolder.binding.tvRedEnvelopeStatus.background = context.getDrawable(R.drawable.desc_green_bg)
                        viewHolder.binding.icon.setOnClickListener(RedEnvelopeItemClickListener(this@RedEnvelopePageAdapter, item1))
                    }
                    1 -> {
                        viewHolder.binding.icon.setImageResource(R.drawable.icon_list_red_envelope_open)
                        viewHolder.binding.tvRedEnvelopeStatus.background = context.getDrawable(R.drawable.desc_orange_light_bg)
                        startShake(viewHolder.binding.tvRedEnvelopeStatus)

                        // 领取红包
                        val receiveListener = RedEnvelopeReceiveListener(this@RedEnvelopePageAdapter, position, item1, viewHolder)
                        viewHolder.binding.icon.setOnClickListener(receiveListener)
                    }
                    2 -> {
                        // Current time in seconds, the unit subtracted from next_time. If
                        // next_time is 90 s ahead, receiveTime is 90.
                        val currentTime = System.currentTimeMillis() / 1000

                        val receiveTime = item1.next_time - currentTime

                        viewHolder.binding.icon.setImageResource(R.drawable.icon_list_red_envelope_close)
                        viewHolder.binding.tvRedEnvelopeStatus.background = null
                        viewHolder.binding.icon.setOnClickListener(null)

                        // The remaining seconds are posted on "redEnvelopeHint"; status 3 posts 0
                        // on the same key.
                        LiveEventBus.get("redEnvelopeHint", Long::class.java).post(receiveTime)
                        // Tied to the fragment's lifecycle, with RedEnvelopeCountdownListener
                        // handling the ticks for this holder.
                        val countdownTools =
                            CountdownTools(receiveTime, RedEnvelopeCountdownListener(this@RedEnvelopePageAdapter, viewHolder), redEnvelopeFragment.lifecycle)
                        // Kept on the holder so onViewRecycled can stop this countdown before the
                        // view is reused for another item; the listener's ticks check it is still
                        // this holder's countdown, so it is set before the first tick.
                        viewHolder.tag = countdownTools
                        countdownTools.start()
                    }
                    3 -> {
                        LiveEventBus.get("redEnvelopeHint", Long::class.java).post(0L)
                        startShake(viewHolder.binding.tvRedEnvelopeStatus)
                        viewHolder.binding.icon.setImageResource(R.drawable.icon_list_red_envelope_open)
                        viewHolder.binding.tvRedEnvelopeStatus.background = context.getDrawable(R.drawable.desc_ling_bg)

                        viewHolder.binding.icon.setOnClickListener(RedEnvelopeHintListener(this@RedEnvelopePageAdapter, position, item1, viewHolder))
                    }
                    else -> {
                        viewHolder.binding.icon.setImageResource(R.drawable.icon_list_red_envelope_close)
                        viewHolder.binding.tvRedEnvelopeStatus.background = null
                        // Every unlisted status gets RedEnvelopeStatusListener with a fixed first
                        // argument of 1.
                        viewHolder.binding.icon.setOnClickListener(RedEnvelopeStatusListener(1, position, this@RedEnvelopePageAdapter))
                    }
                }

                // The guide listener is added only for the envelope at index 1, and only while the
                // user's red_packet_guide is 0. A null user throws.
                if (i == 1) {
                    if (redEnvelopeFragment.user!!.red_packet_guide == 0) {
                        viewHolder.binding.root.addOnAttachStateChangeListener(RootAttachListener(this@RedEnvelopePageAdapter, viewHolder))
                    }
                }
            }

            3 -> {
                // A wheel item without nineWheelBean, or a holder of the wrong class, is left
                // unbound.
                val nineWheelBean = bean.nineWheelBean ?: return

                if (holder !is WheelViewHolder) {
                    return
                }

                // The overlay and the icon get separate listeners, both given this holder and the
                // wheel data.
                holder.binding.bottomOverlay.setOnClickListener(WheelOverlayListener(this, holder, nineWheelBean))

                holder.binding.iconImage.setOnClickListener(WheelIconListener(nineWheelBean, this, holder, nineWheelBean))

                holder.binding.setPositionLiveData(wheelPositionLiveData)
                holder.binding.setWheelItems(nineWheelBean.list)
                // The layout shows card_num as the remaining count.
                holder.binding.setRemainingCount(nineWheelBean.card_num)
                holder.binding.setWheelBean(nineWheelBean)
            }

            4, 5 -> {
                if (holder !is TitleViewHolder) {
                    return
                }
                // The "more" view is hidden for both title types. Type 4 gets the first heading,
                // type 5 the second.
                holder.binding.tvMore.visibility = View.GONE
                holder.binding.tvTitle.text = if (bean.type == 4) "限时红包" else "礼物兑换"
            }

            6 -> {
                val gift = bean.giftBean ?: return
                if (holder !is GiftViewHolder) {
                    return
                }
                holder.binding.setGift(gift)
                // Only enable == 1 counts as enabled. The click listener below is set whatever the
                // value.
                holder.binding.setEnable(gift.enable == 1)
                // A gift opens its detail page, where it is exchanged.
                holder.binding.root.setOnClickListener {
                    // The gift travels as an extra under "gift", so its type must be one putExtra
                    // accepts, such as Serializable or Parcelable.
                    context.startActivity(Intent(context, GiftDetailActivity::class.java).putExtra("gift", gift))
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Declared without values and assigned once in each branch. The else branch throws, so
        // both are set by the return.
        val binding: ViewDataBinding
        val viewHolder: BaseViewHolder<*>

        when (viewType) {
            2 -> {
                // Inflated with attachToRoot false because the RecyclerView attaches the item view
                // itself.
                binding = ItemTimeLimitRedEnvelopeBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_time_limit_red_envelope, parent, false))
                viewHolder = RedEnvelopeViewHolder(binding as ItemTimeLimitRedEnvelopeBinding)
            }

            3 -> {
                binding = ViewNineSpaceLotteryBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_nine_space_lottery, parent, false))

                viewHolder = WheelViewHolder(binding as ViewNineSpaceLotteryBinding)
            }
            // Types 4 and 5 share the title layout.
            4, 5 -> {
                binding = ItemRedEnvelopeOrGiftTitleBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_red_envelope_or_gift_title, parent, false))

                viewHolder = TitleViewHolder(binding as ItemRedEnvelopeOrGiftTitleBinding)
            }

            6 -> {
                binding = ItemGiftBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false))

                viewHolder = GiftViewHolder(binding as ItemGiftBinding)
            }

            else -> {
                // Any item type outside 2 to 6 throws here, the first time the RecyclerView needs
                // a holder for it.
                throw RuntimeException("未知的 ViewType")
            }
        }
        return viewHolder
    }


    fun startShake(view: View) {
        val lifecycle = redEnvelopeFragment.lifecycle
        // Shaking starts only while the fragment is at least STARTED; otherwise the view stays
        // still and its tag is left unchanged.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
            return
        }

        // The eight values give seven equal steps per 1100 ms cycle. The first two steps hold at
        // 0, about 314 ms of stillness; the view then rocks to ±10 degrees and returns to 0 before
        // the cycle restarts.
        ObjectAnimator.ofFloat(view, "rotation", 0.0f, 0.0f, 0.0f, 10.0f, -10.0f, 10.0f, -10.0f, 0.0f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 1100
            // With infinite repeats, onAnimationEnd is reached only through cancel, which is when
            // this listener resets the rotation.
            addListener(RotationResetListener(view))

            start()

            // Stored on the view so onViewRecycled can find and cancel this animator. It
            // overwrites any earlier tag on that view.
            view.tag = this
        }
    }


    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        super.onViewRecycled(holder)

        // The holder's tag is the CountdownTools set for status 2. Stopping it keeps its ticks
        // from running against a view that now shows another item.
        val tag = holder.tag
        if (tag is CountdownTools) {
            tag.stop()
        }

        if (holder !is RedEnvelopeViewHolder) {
            return
        }
        // Clears text the countdown or an earlier bind left, so the reused view starts blank.
        holder.binding.tvRedEnvelopeStatus.text = ""
        if (holder.binding.tvRedEnvelopeStatus.tag is ObjectAnimator) {
            val animator = holder.binding.tvRedEnvelopeStatus.tag as ObjectAnimator
            // Cancelling ends the infinite shake and, through RotationResetListener, puts the
            // rotation back to 0.
            animator.cancel()
        }
    }

    /** A video red envelope whose video was watched: the page reloads and shows it ready to open. */
    fun handleVideoWatched(bean: RedEnvelopeInfoBean) {
        redEnvelopeFragment.loadData(true)
    }

    inner class TitleViewHolder(binding: ItemRedEnvelopeOrGiftTitleBinding) :
        BaseViewHolder<ItemRedEnvelopeOrGiftTitleBinding>(binding)

    inner class RedEnvelopeViewHolder(binding: ItemTimeLimitRedEnvelopeBinding) : BaseViewHolder<ItemTimeLimitRedEnvelopeBinding>(binding)

    inner class WheelViewHolder(binding: ViewNineSpaceLotteryBinding) : BaseViewHolder<ViewNineSpaceLotteryBinding>(binding)

    inner class GiftViewHolder(binding: ItemGiftBinding) : BaseViewHolder<ItemGiftBinding>(binding)

    /**
     * Static, so it holds only the view and not the adapter. It returns the view to upright when
     * its shake animator ends.
     */
    class RotationResetListener constructor(val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this.view.rotation = 0.0f
        }
    }

    companion object {
        @JvmStatic
        fun requestNineWheel(
            adapter: RedEnvelopePageAdapter,
            nineWheelBean: NineWheelBean,
            wheelBinding: ViewNineSpaceLotteryBinding
        ) {
            // The token and "is_app" go inside a JSON string under "wxparams". client_time travels
            // beside it in whole seconds. A null user or token throws.
            val map = hashMapOf(
                "user_token" to adapter.redEnvelopeFragment.user!!.token!!,
                "is_app" to "1"
            )
            // client_time is the current time in whole seconds, sent as a string beside the JSON.
            val param = HashMap<String, String>()
            param["client_time"] = (System.currentTimeMillis() / 1000).toString()
            param["wxparams"] = Gson().toJson(map)
            // The built call is handed to WheelRequestCallback, which gets the adapter, the wheel
            // data and the binding for handling the result.
            val caller = GameApiClient.doNineWheel(param)
            val fragment = adapter.redEnvelopeFragment
            val activity = fragment.activity
            // If the fragment has no activity, the cast to AppCompatActivity throws before the
            // request is queued.
            caller.enqueue(WheelRequestCallback(adapter, nineWheelBean, wheelBinding, fragment, activity as AppCompatActivity, true, true, false))

        }

        @JvmStatic
        fun receiveRedEnvelope(adapter: RedEnvelopePageAdapter, firstBean: RedEnvelopeInfoBean) {
            // Null user or null token throws before any request is built.
            val user_token = adapter.redEnvelopeFragment.user!!.token!!
            val id = firstBean.id
            // Same shape as requestNineWheel, with the envelope id added to the JSON as a string.
            // Id 12 is sent as "12".
            val map = hashMapOf(
                "id" to id.toString(),
                "user_token" to user_token,
                "is_app" to "1"
            )
            val paramsMap = HashMap<String, String>()
            paramsMap["client_time"] = (System.currentTimeMillis() / 1000).toString()
            paramsMap["wxparams"] = Gson().toJson(map)
            val caller = GameApiClient.receiveRedEnvelope(paramsMap)
            val fragment = adapter.redEnvelopeFragment
            // ReceiveRedEnvelopeCallback gets the adapter and fragment for handling the reply. As
            // in requestNineWheel, a fragment without an activity makes the cast throw.
            caller.enqueue(
                ReceiveRedEnvelopeCallback(adapter, fragment, fragment.activity as AppCompatActivity, true, true, false)
            )

        }
    }
}
