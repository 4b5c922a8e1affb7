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
import com.bytedance.bdtracker.ca0
import com.bytedance.bdtracker.e50
import com.bytedance.bdtracker.f50
import com.bytedance.bdtracker.j50
import com.bytedance.bdtracker.l
import com.bytedance.bdtracker.p10
import com.bytedance.bdtracker.p50
import com.bytedance.bdtracker.p70
import com.bytedance.bdtracker.s
import com.bytedance.bdtracker.tb0
import com.bytedance.bdtracker.u
import com.bytedance.bdtracker.v40
import com.bytedance.bdtracker.w40
import com.bytedance.bdtracker.w90
import com.bytedance.bdtracker.x90
import com.bytedance.bdtracker.y
import com.bytedance.bdtracker.y90
import com.bytedance.bdtracker.z90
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
import kotlinx.android.synthetic.main.activity_mall.*
import kotlin.jvm.internal.Ref

class MallFragment : BaseFragment<ActivityMallBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_mall

    var user: UserBean? = null
    var wheelList: List<WheelListBean>? = null
    var wheelAnimator: Animator? = null
    var tabType: String? = ""
    var mallConfig: MallConfigBean? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MobclickAgent.onEvent(activity!!, "" + 1201)
        tabType = "zhuanpan"

        // A sticky observer replays the last posted UserBean on attach and runs again on every new
        // post. Each run reloads the wheel list and config and rebinds all listeners.
        LiveEventBus.get("UserBean", UserBean::class.java)
            .observeSticky(this, Observer<UserBean> {
                user = it
                mBinding.user = it
                loadWheelList()
                loadMallConfig()
                exchange_tab.isSelected = true
                lottery_tab.isSelected = false
                exchange_tab.setOnClickListener(u(0, this@MallFragment))
                lottery_tab.setOnClickListener(u(1, this@MallFragment))
                // tabType is set to "zhuanpan" before this runs, so the lottery tab overrides the
                // exchange selection made just above. Other values keep that selection without
                // changing layouts.
                when (tabType) {
                    "normal" -> showExchangeTab()
                    "zhuanpan" -> showLotteryTab()
                }
                imageView19.setOnClickListener(u(2, this@MallFragment))
                lottery_layout.setOnClickListener(u(3, this@MallFragment))
                withdraw_btn.setOnClickListener(u(4, this@MallFragment))
                history_text.setOnClickListener(u(5, this@MallFragment))
            })
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        back_btn.visibility = View.INVISIBLE
        activity?.let { aty ->
            val aviewbind = tb0(aty)
            v40.f(f50.b())
                .a(
                    ca0(
                        aviewbind, aty, this
                    )
                )
        }

        // This is not sticky, so only posts made after registration switch tabs, and false is
        // ignored.
        LiveEventBus.get("mallLottery", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                if (it) {
                    this@MallFragment.showLotteryTab()
                }
            })
    }


    /**
     * The announcement flipper runs only while the fragment is visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mBinding.includeMainAnnouncement.viewFlipper.stopFlipping()
        } else {
            mBinding.includeMainAnnouncement.viewFlipper.startFlipping()
        }
    }

    private fun loadMallConfig() {
        // This does nothing without a user, and the !! throws if the token is null.
        this.user?.let {
            val s = it.token
            v40.z(s!!)
                .a(z90(true, this))
        }
    }

    fun requestLottery(autoSpin: Boolean) {
        this.user?.let {
            val s = it.token
            // autoSpin is sent as 1 or 0.
            v40.k(s!!, if (autoSpin) 1 else 0)
                .a(
                    WheelSpinCallback(true, this@MallFragment, autoSpin)
                )
        }

    }


    private fun exchangeItem(event: ExchangeListBean) {
        val user = this.user
        if (user != null) {
            v40.a(user.token!!, event.id!!)
                .a(w90(true, this, event))
        }
    }

    /**
     * This receives the spin result and animates the wheel to the won slot. The type, num and
     * selection are passed on to x90 when the animation is set up.
     */
    class WheelSpinCallback(
        showProgress: Boolean, val fragment: MallFragment,
        val autoSpin: Boolean
    ) :
        w40<WheelResultBean>(showProgress) {

        override fun a(data: WheelResultBean?) {
            // This is held in a Ref so the listener given to the animator sees the same holder as
            // this loop.
            val selection = Ref.ObjectRef<WheelListBean>()
            // find matching wheel
            for (index in fragment.wheelList!!.indices) {
                if (fragment.wheelList!![index].id == data?.wheel_id) {
                    selection.element = fragment.wheelList!![index]
                    break
                }
            }
            val selected: WheelListBean? = selection.element
            // If no entry matches wheel_id, nothing animates and the result is dropped.
            if (selected != null) {
                if (fragment.zp_layout != null) {
                    // Kotlin's % keeps the sign, so this brings the angle into (-360, 360). The
                    // end value below is absolute, so without this a wheel already resting near
                    // 2070° would barely turn on the next spin.
                    fragment.zp_layout.rotation = (fragment.zp_layout?.rotation ?: 0f) % 360
                }
                val selectionType = selected.type
                val selectionNum = selected.num
                val selectionAngle = selected.rotation
                // The end value is 2160 minus the slot's rotation. For a rotation of 90 it is
                // 2070, and 2070 % 360 = 270, so the resting angle depends only on the won slot,
                // not on where the spin started.
                val startRotation = fragment.zp_layout?.rotation ?: 0f
                // Spin five full turns and stop on the won slot
                fragment.wheelAnimator = ObjectAnimator.ofFloat(
                    fragment.zp_layout,
                    "rotation",
                    startRotation, 360f - selectionAngle!! + 1800f
                )
                // Five seconds with a decelerating curve makes most of the turns happen early and
                // the wheel ease onto the slot.
                fragment.wheelAnimator?.duration = 5000
                fragment.wheelAnimator?.interpolator = FastOutSlowInInterpolator()
                fragment.wheelAnimator?.addListener(
                    x90(
                        selectionType, selectionNum, this,
                        selection
                    )
                )
                fragment.wheelAnimator?.start()
            }
        }
    }

    fun loadWheelList() {
        this.user?.let {
            val s = it.token
            v40.A(s!!)
                .a(y90(true, this))
        }
    }

    inner class MyHolder {
        var icon: AutoLoadImageView? = null
        var priceText: TextView? = null
        var stockText: TextView? = null
    }

    fun openExchangeDialog(exchangeListBean: ExchangeListBean) {

        // A null stock throws here. Zero or less shows the sold-out toast instead of a dialog.
        if (exchangeListBean.stock!! > 0) {
            val msg = e50.a(activity!!, exchangeListBean)
            val context = activity!!
            val checkboxText = context.resources.getString(R.string.doNotRemindAgain)
            val exchangeDialog = s(context)
            exchangeDialog.setCancelable(true)
            exchangeDialog.n = true
            exchangeDialog.d = "兑换"
            exchangeDialog.e = "取消"
            exchangeDialog.f = DismissDialogListener
            exchangeDialog.g = object : p70 {
                override fun a(dialog: s) {
                    // Type 1 items are priced in pao_gold against gold_coin. All others use
                    // integral against member_integral. A missing balance counts as 0.
                    if (exchangeListBean.type != 1) {
                        if ((user?.member_integral
                                ?: 0) >= exchangeListBean.integral!!
                        ) {
                            exchangeItem(exchangeListBean)
                        } else {
                            val tipContext = this@MallFragment.activity!!
                            val tipCheckboxText = tipContext.resources.getString(R.string.doNotRemindAgain)
                            val tipDialog = s(tipContext)
                            tipDialog.setCancelable(true)
                            tipDialog.n = true
                            tipDialog.d = "做任务"
                            tipDialog.e = "赚积分"
                            tipDialog.f = NoopDialogListener.noopListenerAlt
                            tipDialog.g = object : p70 {
                                override fun a(dialog: s) {
                                    IntegralTaskActivity.checkActivity(this@MallFragment.activity!!)
                                }
                            }
                            tipDialog.h = "积分不足"
                            tipDialog.k = false
                            tipDialog.l = tipCheckboxText
                            tipDialog.i = "练习场可以免费赚积分哦，\n" + "完成每日任务可以领取积分奖励。"
                            tipDialog.o = null
                            tipDialog.p = false
                            tipDialog.j = null
                            tipDialog.show()
                        }
                    } else {
                        if ((user?.gold_coin
                                ?: 0L) >= exchangeListBean.pao_gold!!
                        ) {
                            exchangeItem(exchangeListBean)
                        } else {
                            val tipContext = this@MallFragment.activity!!
                            val tipCheckboxText = tipContext.resources.getString(R.string.doNotRemindAgain)
                            val tipDialog = s(tipContext)
                            tipDialog.setCancelable(true)
                            tipDialog.n = true
                            tipDialog.d = "做任务"
                            tipDialog.e = "赚积分"
                            tipDialog.f = NoopDialogListener.noopListener
                            tipDialog.g = object : p70 {
                                override fun a(dialog: s) {
                                    IntegralTaskActivity.checkActivity(this@MallFragment.activity!!)
                                }
                            }
                            tipDialog.h = "积分不足"
                            tipDialog.k = false
                            tipDialog.l = tipCheckboxText
                            tipDialog.i = "练习场可以免费赚积分哦，\n" + "完成每日任务可以领取积分奖励。"
                            tipDialog.o = null
                            tipDialog.p = false
                            tipDialog.j = null
                            tipDialog.show()
                        }
                    }
                }
            }
            exchangeDialog.h = "提示"
            exchangeDialog.k = false
            exchangeDialog.l = checkboxText
            exchangeDialog.i = msg.toString()
            exchangeDialog.o = null
            exchangeDialog.p = false
            exchangeDialog.j = null
            exchangeDialog.show()
        } else {
            p50.c("已售罄")
        }
    }

    inner class ExchangeAdapter(var list: List<ExchangeListBean>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        /**
         * This returns the position, not the bean, so callers must index list themselves.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val view: View
            val holder: MyHolder
            val item = list[position]

            if (convertView == null) {
                val dm = resources.displayMetrics
                val width = dm.widthPixels
                view = LayoutInflater.from(activity!!).inflate(R.layout.item_exchange, null)
                val desiredSpacing = j50.b(46f)
                val itemWidth = j50.b(100f)
                // Three items share what is left after the fixed spacing, and a quarter of the
                // remainder widens each item. For example, with width 1080 and j50.b giving 138
                // and 300: 1080 - 138 - 900 = 42, 42 / 4 = 10 by integer division, so each item is
                // 310 wide. On narrow screens the remainder goes negative and items shrink.
                val spaceLeft = width - desiredSpacing - (itemWidth * 3)
                val risingWidth = spaceLeft / 4
                val totalWidth = risingWidth + itemWidth
                val itemHeight = j50.b(125f)
                view.layoutParams = ViewGroup.LayoutParams(totalWidth, itemHeight)
                holder = MyHolder()
                holder.icon = view.findViewById<View>(R.id.iivIcon) as AutoLoadImageView
                holder.stockText = view.findViewById<View>(R.id.tvStockText) as TextView
                holder.priceText = view.findViewById<View>(R.id.tvPriceText) as TextView
                view.tag = holder
            } else {
                // The tag was set to a MyHolder when the row was inflated, so recycled rows skip
                // the findViewById calls.
                holder = convertView.tag as MallFragment.MyHolder
                view = convertView
            }

            // Every field is set on each bind, so a recycled row never shows the previous item's
            // data.
            holder.icon!!.setImageUrl(item.icon)
            if (item.type != 1) {
                holder.stockText!!.text = "剩${item.stock}份"
                holder.priceText!!.text =
                    e50.b(item.integral!!) + "积分"
            } else {
                holder.stockText!!.text = "剩${item.stock}份"
                holder.priceText!!.text =
                    e50.b(item.pao_gold!!) + "豆子"
            }


            return view
        }
    }

    fun checkLotteryCost() {
        val config = mallConfig
        if (config != null) {
            MobclickAgent.onEvent(this@MallFragment.activity!!, "" + 2004)
            val costIntegral = config.wheel_cost_integral ?: 0
            // With no config this method does nothing. A missing wheel_cost_integral counts as 0,
            // so any balance passes.
            if ((this.user!!.member_integral ?: 0) >= costIntegral) {

                // Remind about the cost unless the user turned the reminder off
                if ((p10.a(this.user!!.id.toString(), "zpdialog", 1) as Int) == 1) {
                    val hint = e50.a(this@MallFragment.activity!!, costIntegral)
                    val reminderDialog = s(this@MallFragment.activity!!)
                    reminderDialog.setCancelable(true)
                    reminderDialog.n = true
                    reminderDialog.d = "知道了"
                    reminderDialog.e = "先不玩了"
                    reminderDialog.f = y.b
                    reminderDialog.g = l(0, this)
                    reminderDialog.h = "温馨提示"
                    reminderDialog.k = true
                    reminderDialog.l = " 下次不再提醒"
                    reminderDialog.i = hint.toString()
                    reminderDialog.o = null
                    reminderDialog.p = false
                    reminderDialog.j = null
                    reminderDialog.show()
                } else {
                    // With the reminder off, the spin is requested at once, with autoSpin false.
                    requestLottery(false)
                }

            } else {
                val context = activity!!
                val checkboxText = context.resources.getString(R.string.doNotRemindAgain)
                val tipDialog = s(context)
                tipDialog.setCancelable(true)
                tipDialog.n = true
                tipDialog.d = "做任务"
                tipDialog.e = "赚积分"
                tipDialog.f = y.c
                tipDialog.g = l(1, this)
                tipDialog.h = "积分不足"
                tipDialog.k = false
                tipDialog.l = checkboxText
                tipDialog.i = "练习场可以免费赚积分哦，\n" + "完成每日任务可以领取积分奖励。"
                tipDialog.o = null
                tipDialog.p = false
                tipDialog.j = null
                tipDialog.show()
            }
        }
    }


    private fun showExchangeTab() {
        MobclickAgent.onEvent(activity!!, "" + 2002)
        exchange_layout.visibility = View.VISIBLE
        lottery_layout.visibility = View.GONE
        exchange_tab.isSelected = true
        lottery_tab.isSelected = false
    }

    private fun showLotteryTab() {
        MobclickAgent.onEvent(activity!!, "" + 2003)

        exchange_tab.isSelected = false
        lottery_tab.isSelected = true
        lottery_layout.visibility = View.VISIBLE
        exchange_layout.visibility = View.GONE
    }

    /**
     * This closes whichever dialog invokes it.
     */
    object DismissDialogListener : p70 {

        override fun a(dialog: s) {
            dialog.dismiss()
        }
    }

    /**
     * The constructor is private, so only kinds 0 and 1 exist and the throwing branch is never
     * reached. Both kinds do nothing.
     */
    open class NoopDialogListener private constructor(private val kind: Int) : p70 {
        override fun a(dialog: s) {
            when (kind) {
                0 -> return
                1 -> return
                else -> throw NullPointerException()
            }
        }

        companion object {
            val noopListener = NoopDialogListener(0)
            val noopListenerAlt = NoopDialogListener(1)
        }
    }
}
