/*
 * Runs the mall screen with two tabs: an exchange list that trades points or beans for items, and
 * a prize wheel that spends points on a spin. A sticky UserBean event starts everything: it stores
 * the user, requests the wheel list and mall config, and wires the tab and button listeners.
 * Spinning goes from checkLotteryCost through an optional reminder dialog to requestLottery, and
 * then WheelSpinCallback animates the wheel. The spinPending flag is shared by these steps and
 * lets only one spin request be in flight. Exchanges go from openExchangeDialog through a balance
 * check to exchangeItem, or show a shortage dialog.
 */
package com.prinovik.popGames.ui.home.mall

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import com.bytedance.bdtracker.ActivityUtils
import com.bytedance.bdtracker.AnnouncementBinder
import com.bytedance.bdtracker.AnnouncementViewBinder
import com.bytedance.bdtracker.AppPrefs
import com.bytedance.bdtracker.CommonDialog
import com.bytedance.bdtracker.DialogButtonListener
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.HttpCallback2
import com.bytedance.bdtracker.MallConfigObserver
import com.bytedance.bdtracker.MallExchangeCallback
import com.bytedance.bdtracker.MallPageClickListener
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.WheelDialogConfirmListener
import com.bytedance.bdtracker.WheelResultAnimatorListener
import com.bytedance.bdtracker.buildExchangeHint
import com.bytedance.bdtracker.buildPointsHint
import com.bytedance.bdtracker.dpToPixels
import com.bytedance.bdtracker.formatCount
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.ExchangeListBean
import com.prinovik.popGames.bean.MallConfigBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.bean.WheelListBean
import com.prinovik.popGames.bean.WheelResultBean
import com.prinovik.popGames.databinding.ActivityMallBinding
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.mine.IntegralTaskActivity
import com.prinovik.popGames.ui.widget.AutoLoadImageView
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

/**
 * Each view getter calls requireView(), so it can only be used while the fragment has a view. It
 * throws before onCreateView and after the view is destroyed.
 */
class MallFragment : BaseFragment<ActivityMallBinding>() {

    override fun getLayoutId() = R.layout.activity_mall

    // The page's views, looked up by their ids in the fragment's view.
    private val exchange_tab: View get() = requireView().findViewById(R.id.exchange_tab)!!
    private val lottery_tab: View get() = requireView().findViewById(R.id.lottery_tab)!!
    private val exchange_layout: View get() = requireView().findViewById(R.id.exchange_layout)!!
    private val lottery_layout: View get() = requireView().findViewById(R.id.lottery_layout)!!
    private val zp_layout: View get() = requireView().findViewById(R.id.zp_layout)!!
    private val imageView19: View get() = requireView().findViewById(R.id.imageView19)!!
    private val withdraw_btn: View get() = requireView().findViewById(R.id.withdraw_btn)!!
    private val history_text: View get() = requireView().findViewById(R.id.history_text)!!
    private val back_btn: View get() = requireView().findViewById(R.id.back_btn)!!

    /**
     * The user last delivered on the "UserBean" event. A null value makes every request method do
     * nothing, and it counts as a zero balance in the exchange checks.
     */
    @JvmField
    var user: UserBean? = null
    /**
     * Searched by WheelSpinCallback for the slot whose id matches the spin result.
     */
    var wheelList: List<WheelListBean>? = null
    /**
     * Kept on the fragment so the running wheel animation stays reachable after the callback that
     * built it returns.
     */
    var wheelAnimator: Animator? = null
    // Set while a spin request is on its way, so a second tap sends no second spin.
    var spinPending = false
    /**
     * Picks the tab shown when a user arrives. "normal" shows the exchange tab, "zhuanpan" shows
     * the lottery tab, and any other value leaves the selection states set just before it.
     */
    var tabType: String? = ""
    /**
     * Read by checkLotteryCost. While it is null, a tap on the spin check does nothing.
     */
    @JvmField
    var mallConfig: MallConfigBean? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Analytics event sent once per activity creation, with the id passed as a string.
        MobclickAgent.onEvent(activity!!, "" + 1201)
        // Set before the observer is registered, so the sticky delivery below opens the lottery
        // tab unless tabType is changed in between.
        tabType = "zhuanpan"

        // observeSticky delivers the last posted UserBean at once and then each new one, while
        // this fragment's lifecycle is active. Each delivery repeats the loads below, replaces the
        // click listeners and resets the tab.
        LiveEventBus.get("UserBean", UserBean::class.java)
            .observeSticky(this, Observer<UserBean> {
                user = it
                binding.user = it
                // Both requests need the user's token, so they can only run after user is set on
                // the line above.
                loadWheelList()
                loadMallConfig()
                exchange_tab.isSelected = true
                lottery_tab.isSelected = false
                exchange_tab.setOnClickListener(MallPageClickListener(0, this@MallFragment))
                lottery_tab.setOnClickListener(MallPageClickListener(1, this@MallFragment))
                // Runs after the selection flags are set, so the chosen tab's method can override
                // them.
                when (tabType) {
                    "normal" -> showExchangeTab()
                    "zhuanpan" -> showLotteryTab()
                }
                // The integer handed to MallPageClickListener tells it which of the six controls
                // was clicked. The ids 0 through 5 are all used here.
                imageView19.setOnClickListener(MallPageClickListener(2, this@MallFragment))
                lottery_layout.setOnClickListener(MallPageClickListener(3, this@MallFragment))
                withdraw_btn.setOnClickListener(MallPageClickListener(4, this@MallFragment))
                history_text.setOnClickListener(MallPageClickListener(5, this@MallFragment))
            })
        // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
        back_btn.visibility = View.INVISIBLE
        // The broadcast request is only sent while the fragment is attached to an activity. Its
        // result is bound into the announcement views through AnnouncementBinder.
        activity?.let { aty ->
            val aviewbind = AnnouncementViewBinder(aty)
            GameApiClient.getBroadcastMessage(AppPrefs.getCurrentUser())
                .enqueue(
                    AnnouncementBinder(
                        aviewbind, aty, this
                    )
                )
        }

        // Non-sticky, so only posts made after registration switch tabs. A false value is ignored.
        LiveEventBus.get("mallLottery", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                if (it) {
                    this@MallFragment.showLotteryTab()
                }
            })
    }


    /**
     * The announcement marquee stops flipping while the fragment is hidden and starts again when
     * it is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.includeMainAnnouncement.marqueeView.stopFlipping()
        } else {
            binding.includeMainAnnouncement.marqueeView.startFlipping()
        }
    }

    /**
     * Sends the config request with the user's token. The response goes to MallConfigObserver, the
     * same callback type that loadWheelList uses.
     */
    private fun loadMallConfig() {
        this.user?.let {
            val s = it.token
            GameApiClient.getMallConfig(s!!)
                .enqueue(MallConfigObserver(true, this))
        }
    }

    /**
     * Does nothing while a spin is pending or no user is set. autoSpin is sent to the server as 1
     * for true and 0 for false.
     */
    fun requestLottery(autoSpin: Boolean) {
        if (spinPending) return
        this.user?.let {
            val s = it.token
            // Set only after a user is confirmed, so a missing user never leaves the flag stuck.
            // WheelSpinCallback clears it on both success and error.
            spinPending = true
            GameApiClient.spinWheel(s!!, if (autoSpin) 1 else 0)
                .enqueue(
                    WheelSpinCallback(true, this@MallFragment, autoSpin)
                )
        }

    }


    /**
     * The exchange request sends the user's token and the item id. MallExchangeCallback gets the
     * item so it can act on that same item.
     */
    private fun exchangeItem(event: ExchangeListBean) {
        val user = this.user
        if (user != null) {
            GameApiClient.exchange(user.token!!, event.id!!)
                .enqueue(MallExchangeCallback(true, this, event))
        }
    }

    /**
     * This receives the spin result and animates the wheel to the won slot. The type, num and
     * selection are passed on to WheelResultAnimatorListener when the animation is set up.
     */
    class WheelSpinCallback(
        showProgress: Boolean, @JvmField val fragment: MallFragment,
        @JvmField val autoSpin: Boolean
    ) :
        HttpCallback2<WheelResultBean>(showProgress) {

        /**
         * Clears the pending flag before the base error handling runs, so the user can spin again
         * after a failed request.
         */
        override fun onError(code: Int, msg: String?) {
            fragment.spinPending = false
            super.onError(code, msg)
        }

        /**
         * Clears the flag first. If no slot matches the result, nothing is animated and a new spin
         * can still be requested.
         */
        override fun onSuccess(data: WheelResultBean?) {
            fragment.spinPending = false
            // The matched slot is kept in a Ref holder, and the same holder is passed to
            // WheelResultAnimatorListener.
            val selection = Ref.ObjectRef<WheelListBean>()
            // find matching wheel
            for (index in fragment.wheelList!!.indices) {
                if (fragment.wheelList!![index].id == data?.wheel_id) {
                    selection.element = fragment.wheelList!![index]
                    break
                }
            }
            val selected: WheelListBean? = selection.element
            // The first slot whose id equals wheel_id wins. If none matches, or data is null while
            // no slot has a null id, nothing is animated.
            if (selected != null) {
                // Folds the current rotation into 0–360 so each spin starts from a small angle.
                // Without this, the end value below would be an absolute angle, and later spins
                // could travel less than five turns or even turn backwards.
                if (fragment.zp_layout != null) {
                    fragment.zp_layout.rotation = (fragment.zp_layout?.rotation ?: 0f) % 360
                }
                val selectionType = selected.type
                val selectionNum = selected.num
                val selectionAngle = selected.rotation
                // Example: a previous spin left the wheel at 2070, which the fold turns into 270.
                // For a slot whose rotation is 90, the animation runs from 270 to 360 − 90 + 1800
                // = 2070, which is 1800 degrees of travel, and it rests at 270 (2070 mod 360).
                val startRotation = fragment.zp_layout?.rotation ?: 0f
                // Spin five full turns and stop on the won slot
                fragment.wheelAnimator = ObjectAnimator.ofFloat(
                    fragment.zp_layout,
                    "rotation",
                    startRotation, 360f - selectionAngle!! + 1800f
                )
                // The spin lasts five seconds, and the interpolator slows it near the end so the
                // wheel eases onto the slot.
                fragment.wheelAnimator?.duration = 5000
                fragment.wheelAnimator?.interpolator = FastOutSlowInInterpolator()
                // Receives the slot's type, num and holder, and acts on them when the animation
                // ends.
                fragment.wheelAnimator?.addListener(
                    WheelResultAnimatorListener(
                        selectionType, selectionNum, this,
                        selection
                    )
                )
                fragment.wheelAnimator?.start()
            }
        }
    }

    /**
     * Requests the wheel slots with the user's token. The response is handled by
     * MallConfigObserver.
     */
    fun loadWheelList() {
        this.user?.let {
            val s = it.token
            GameApiClient.getWheelList(s!!)
                .enqueue(MallConfigObserver(true, this))
        }
    }

    /**
     * Caches one exchange cell's three views in the cell's tag, so recycled cells skip the
     * findViewById lookups.
     */
    inner class MyHolder {
        var icon: AutoLoadImageView? = null
        var priceText: TextView? = null
        var stockText: TextView? = null
    }

    /**
     * Items with a stock of zero or less only show a toast. In-stock items open a confirm dialog,
     * and the balance check runs only when its confirm button is pressed.
     */
    fun openExchangeDialog(exchangeListBean: ExchangeListBean) {

        // stock is force-unwrapped, so an item with a null stock throws here.
        if (exchangeListBean.stock!! > 0) {
            val msg = buildExchangeHint(activity!!, exchangeListBean)
            val context = activity!!
            val checkboxText = context.resources.getString(R.string.doNotRemindAgain)
            val exchangeDialog = CommonDialog(context)
            exchangeDialog.setCancelable(true)
            exchangeDialog.cancelable = true
            exchangeDialog.confirmBtnText = "兑换"
            exchangeDialog.cancelBtnText = "取消"
            exchangeDialog.cancelListener = DismissDialogListener
            exchangeDialog.confirmListener = object : DialogButtonListener {
                override fun onClick(dialog: CommonDialog) {
                    // Items of type 1 are paid in beans (pao_gold) against the user's gold_coin.
                    // Every other type is paid in points (integral) against member_integral.
                    if (exchangeListBean.type != 1) {
                        // A missing user or a null balance counts as 0, so only an item that costs
                        // 0 or less passes.
                        if ((user?.member_integral
                                ?: 0) >= exchangeListBean.integral!!
                        ) {
                            exchangeItem(exchangeListBean)
                        } else {
                            // Not enough points: a second dialog offers a button that opens
                            // IntegralTaskActivity through checkActivity.
                            val tipContext = this@MallFragment.activity!!
                            val tipCheckboxText = tipContext.resources.getString(R.string.doNotRemindAgain)
                            val tipDialog = CommonDialog(tipContext)
                            tipDialog.setCancelable(true)
                            tipDialog.cancelable = true
                            tipDialog.confirmBtnText = "做任务"
                            tipDialog.cancelBtnText = "赚积分"
                            tipDialog.cancelListener = NoopDialogListener.noopListenerAlt
                            tipDialog.confirmListener = object : DialogButtonListener {
                                override fun onClick(dialog: CommonDialog) {
                                    IntegralTaskActivity.checkActivity(this@MallFragment.activity!!)
                                }
                            }
                            tipDialog.title = "积分不足"
                            tipDialog.showCheckbox = false
                            tipDialog.checkboxText = tipCheckboxText
                            tipDialog.contentText = "练习场可以免费赚积分哦，\n" + "完成每日任务可以领取积分奖励。"
                            tipDialog.customViewProvider = null
                            tipDialog.showCloseIcon = false
                            tipDialog.subContentText = null
                            tipDialog.show()
                        }
                    } else {
                        // Same check as above in Long units, for bean-priced items.
                        if ((user?.gold_coin
                                ?: 0L) >= exchangeListBean.pao_gold!!
                        ) {
                            exchangeItem(exchangeListBean)
                        } else {
                            val tipContext = this@MallFragment.activity!!
                            val tipCheckboxText = tipContext.resources.getString(R.string.doNotRemindAgain)
                            val tipDialog = CommonDialog(tipContext)
                            tipDialog.setCancelable(true)
                            tipDialog.cancelable = true
                            tipDialog.confirmBtnText = "做任务"
                            tipDialog.cancelBtnText = "赚积分"
                            tipDialog.cancelListener = NoopDialogListener.noopListener
                            tipDialog.confirmListener = object : DialogButtonListener {
                                override fun onClick(dialog: CommonDialog) {
                                    IntegralTaskActivity.checkActivity(this@MallFragment.activity!!)
                                }
                            }
                            tipDialog.title = "积分不足"
                            tipDialog.showCheckbox = false
                            tipDialog.checkboxText = tipCheckboxText
                            tipDialog.contentText = "练习场可以免费赚积分哦，\n" + "完成每日任务可以领取积分奖励。"
                            tipDialog.customViewProvider = null
                            tipDialog.showCloseIcon = false
                            tipDialog.subContentText = null
                            tipDialog.show()
                        }
                    }
                }
            }
            exchangeDialog.title = "提示"
            exchangeDialog.showCheckbox = false
            exchangeDialog.checkboxText = checkboxText
            exchangeDialog.contentText = msg.toString()
            exchangeDialog.customViewProvider = null
            exchangeDialog.showCloseIcon = false
            exchangeDialog.subContentText = null
            exchangeDialog.show()
        } else {
            ToastUtils.show("已售罄")
        }
    }

    /**
     * Lays out exchange items as fixed-size cells. Each cell shows the icon, the remaining stock
     * and the price in the item's currency.
     */
    inner class ExchangeAdapter(var list: List<ExchangeListBean>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the ExchangeListBean. Callers that need the item read
         * list[position] instead.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Cells are reused through convertView. The size and the holder are set up only when a new
         * cell is inflated.
         */
        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val view: View
            val holder: MyHolder
            val item = list[position]

            // Cell size comes from the full display width, not from the parent's width.
            if (convertView == null) {
                val dm = resources.displayMetrics
                val width = dm.widthPixels
                view = LayoutInflater.from(activity!!).inflate(R.layout.item_exchange, null)
                val desiredSpacing = dpToPixels(activity, 46f)
                val itemWidth = dpToPixels(activity, 100f)
                // Three items share what is left after the fixed spacing, and a quarter of the
                // remainder widens each item. For example, with width 1080 and dpToPixels giving 138
                // and 300: 1080 - 138 - 900 = 42, 42 / 4 = 10 by integer division, so each item is
                // 310 wide. On narrow screens the remainder goes negative and items shrink.
                val spaceLeft = width - desiredSpacing - (itemWidth * 3)
                val risingWidth = spaceLeft / 4
                val totalWidth = risingWidth + itemWidth
                val itemHeight = dpToPixels(activity, 125f)
                view.layoutParams = ViewGroup.LayoutParams(totalWidth, itemHeight)
                holder = MyHolder()
                holder.icon = view.findViewById<View>(R.id.iivIcon) as AutoLoadImageView
                holder.stockText = view.findViewById<View>(R.id.tvStockText) as TextView
                holder.priceText = view.findViewById<View>(R.id.tvPriceText) as TextView
                view.tag = holder
            } else {
                // A recycled view keeps the holder set as its tag when it was first inflated.
                holder = convertView.tag as MallFragment.MyHolder
                view = convertView
            }

            holder.icon!!.setImageUrl(item.icon)
            // Both branches show the same stock text. Only the price field and its unit change
            // with the type.
            if (item.type != 1) {
                holder.stockText!!.text = "剩${item.stock}份"
                holder.priceText!!.text =
                    formatCount(item.integral!!) + "积分"
            } else {
                holder.stockText!!.text = "剩${item.stock}份"
                holder.priceText!!.text =
                    formatCount(item.pao_gold!!) + "豆子"
            }


            return view
        }
    }

    /**
     * Runs only after mallConfig is set. A null wheel cost counts as 0, and a null user balance
     * counts as 0 in the comparison.
     */
    fun checkLotteryCost() {
        val config = mallConfig
        if (config != null) {
            MobclickAgent.onEvent(this@MallFragment.activity!!, "" + 2004)
            val costIntegral = config.wheel_cost_integral ?: 0
            // user is force-unwrapped, so this must not be reached before a user has been
            // delivered.
            if ((this.user!!.member_integral ?: 0) >= costIntegral) {

                // Remind about the cost unless the user turned the reminder off
                if ((ActivityUtils.getPref(this.user!!.id.toString(), "zpdialog", 1) as Int) == 1) {
                    // The reminder shows while the stored "zpdialog" value for this user's id is
                    // 1, which is the default when nothing is stored. Its confirm button goes to
                    // WheelDialogConfirmListener with mode 0, and the checkbox is shown.
                    val hint = buildPointsHint(this@MallFragment.activity!!, costIntegral)
                    val reminderDialog = CommonDialog(this@MallFragment.activity!!)
                    reminderDialog.setCancelable(true)
                    reminderDialog.cancelable = true
                    reminderDialog.confirmBtnText = "知道了"
                    reminderDialog.cancelBtnText = "先不玩了"
                    reminderDialog.cancelListener = NoopDialogListener.noopListener
                    reminderDialog.confirmListener = WheelDialogConfirmListener(0, this)
                    reminderDialog.title = "温馨提示"
                    reminderDialog.showCheckbox = true
                    reminderDialog.checkboxText = " 下次不再提醒"
                    reminderDialog.contentText = hint.toString()
                    reminderDialog.customViewProvider = null
                    reminderDialog.showCloseIcon = false
                    reminderDialog.subContentText = null
                    reminderDialog.show()
                } else {
                    // With the reminder turned off, the spin is requested at once, with autoSpin
                    // false.
                    requestLottery(false)
                }

            } else {
                // The balance is below the cost: the shortage dialog's confirm button goes to
                // WheelDialogConfirmListener with mode 1.
                val context = activity!!
                val checkboxText = context.resources.getString(R.string.doNotRemindAgain)
                val tipDialog = CommonDialog(context)
                tipDialog.setCancelable(true)
                tipDialog.cancelable = true
                tipDialog.confirmBtnText = "做任务"
                tipDialog.cancelBtnText = "赚积分"
                tipDialog.cancelListener = NoopDialogListener.noopListenerAlt
                tipDialog.confirmListener = WheelDialogConfirmListener(1, this)
                tipDialog.title = "积分不足"
                tipDialog.showCheckbox = false
                tipDialog.checkboxText = checkboxText
                tipDialog.contentText = "练习场可以免费赚积分哦，\n" + "完成每日任务可以领取积分奖励。"
                tipDialog.customViewProvider = null
                tipDialog.showCloseIcon = false
                tipDialog.subContentText = null
                tipDialog.show()
            }
        }
    }


    /**
     * Shows one tab and hides the other, keeping the tab highlight the same as the visible layout.
     * Each method also logs its own analytics event.
     */
    private fun showExchangeTab() {
        MobclickAgent.onEvent(activity!!, "" + 2002)
        exchange_layout.visibility = View.VISIBLE
        lottery_layout.visibility = View.GONE
        exchange_tab.isSelected = true
        lottery_tab.isSelected = false
    }

    /**
     * The mirror of showExchangeTab. Both the "mallLottery" event and the initial tab choice can
     * call it.
     */
    private fun showLotteryTab() {
        MobclickAgent.onEvent(activity!!, "" + 2003)

        exchange_tab.isSelected = false
        lottery_tab.isSelected = true
        lottery_layout.visibility = View.VISIBLE
        exchange_layout.visibility = View.GONE
    }

    /**
     * A shared stateless listener that closes the dialog it is attached to.
     */
    object DismissDialogListener : DialogButtonListener {

        override fun onClick(dialog: CommonDialog) {
            dialog.dismiss()
        }
    }

    /**
     * The constructor is private, so only the two companion instances exist, and both return from
     * onClick without doing anything.
     */
    open class NoopDialogListener private constructor(private val kind: Int) : DialogButtonListener {
        override fun onClick(dialog: CommonDialog) {
            when (kind) {
                0 -> return
                1 -> return
                else -> throw NullPointerException()
            }
        }

        /**
         * Kinds 0 and 1 act the same. The dialogs use one or the other as their cancel listener.
         */
        companion object {
            val noopListener = NoopDialogListener(0)
            val noopListenerAlt = NoopDialogListener(1)
        }
    }
}
