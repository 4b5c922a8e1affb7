/*
 * Shows a check-in dialog that lays out daily rewards from a CheckInInfoBean, lets the user submit
 * today's check-in, and then shows the rewards it returns. The companion create assigns info and
 * userBean before show(), and that order is needed because onCreate reads both lateinit fields.
 * onCreate gathers the views of two rows into four index-aligned lists, parses sign_in_list into
 * CheckInListBean entries and styles each entry by comparing its day with sign_in_times.
 * submitCheckIn posts the check-in, dismisses this dialog and hands any positive reward to
 * showRewardDialogs. That method shows a coin dialog, a cash dialog or one after the other, and
 * the last dismissal asks MainActivity to refresh the totals.
 */
package com.bytedance.bdtracker

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.prinovik.popGames.R
import com.prinovik.popGames.bean.CheckInInfoBean
import com.prinovik.popGames.bean.CheckInListBean
import com.prinovik.popGames.bean.CheckInResultBean
import com.prinovik.popGames.bean.DoubleRewardBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.DialogCheckInV2Binding
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.ReceiveRewardDialog

/**
 * The dismiss listeners cast activity to MainActivity, so the totals refresh only works when this
 * dialog is opened from a MainActivity; any other activity makes that cast throw.
 */
class CheckInDialog(private val activity: BaseActivity<*>) :
    BaseDialog(activity, 2131755401) {



    /**
     * Must be set before the first show(), because onCreate reads it and an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var info: CheckInInfoBean
    /**
     * Supplies the token for the check-in and double requests, and is passed to the coin reward
     * dialog.
     */
    lateinit var userBean: UserBean
    lateinit var binding: DialogCheckInV2Binding


    /**
     * These lists are index-aligned, so position i in each list belongs to check-in entry i. If
     * the first row has n children, index n-1 is its last child and index n is the last child of
     * the second row.
     */
    private val checkInItems = ArrayList<View>()
    private val dayLabels = ArrayList<View>()
    private val rewardIcons = ArrayList<View>()
    private val progressViewList1 = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_check_in_v2, null)
        setContentView(view)
        binding = DialogCheckInV2Binding.bind(view)

        // The second row of each pair is collected in reverse child order.
        binding.llCheckInList1.children.forEach { checkInItems.add(it) }
        // Walking the second row backwards makes the numbering continue around the layout instead
        // of restarting at its left edge.
        for (i in binding.llCheckInList2.childCount - 1 downTo 0) checkInItems.add(binding.llCheckInList2.getChildAt(i))

        binding.llCheckInDay1.children.forEach { dayLabels.add(it) }
        for (i in binding.llCheckInDay2.childCount - 1 downTo 0) dayLabels.add(binding.llCheckInDay2.getChildAt(i))

        // Each reward column is a ViewGroup, and only its first child is kept as the icon.
        binding.llCheckInHb1.children.forEach { rewardIcons.add((it as ViewGroup).getChildAt(0)) }
        for (i in binding.llCheckInHb2.childCount - 1 downTo 0) {
            val colInner = binding.llCheckInHb2.getChildAt(i) as ViewGroup
            rewardIcons.add(colInner.getChildAt(0))
        }

        binding.llProgressDot1.children.forEach { progressViewList1.add(it) }
        for (i in binding.llProgressDot2.childCount - 1 downTo 0) progressViewList1.add(binding.llProgressDot2.getChildAt(i))

        // Reads the lateinit field once, which throws here if create did not assign it.
        val info = info
        info.sign_in_list?.let { list ->
            val checkInList = ArrayList<CheckInListBean>()
            for (item in list) {
                // Each entry must read "day-gold-money"; for example "3-200-0.5" gives day 3, gold
                // 200 and money 0.5. An entry with fewer than three parts, or a part that is not a
                // number, throws during onCreate, and any extra parts are ignored.
                val arr = item.split("-")
                val checkInListBean = CheckInListBean()
                checkInListBean.day = arr[0].toInt()
                checkInListBean.gold = arr[1].toLong()
                checkInListBean.money = arr[2].toFloat()
                checkInList.add(checkInListBean)
            }
            // The parsed list replaces checkInList only when sign_in_list is non-null; otherwise
            // the code below uses whatever checkInList already holds.
            info.checkInList = checkInList
        }
        binding.tvTips.text = info.sign_in_hint

        // Only the value 1 offers the check-in button; any other value hides it.
        if (info.is_sign_in == 1) {
            binding.ivBtnCheckIn.visibility = View.VISIBLE
            binding.ivBtnCheckIn.setOnClickListener { submitCheckIn() }
        } else {
            binding.ivBtnCheckIn.visibility = View.GONE
        }

        info.checkInList?.let { checkInList ->
            if (checkInList.size > 6 && info.sign_in_times >= checkInList[6].day) {
                binding.viewRightProgress.background = context.resources.getDrawable(2131231407)
            }

            // Entries are matched to views by position, so more entries than collected views
            // throws IndexOutOfBoundsException.
            checkInList.forEachIndexed { index, checkInListBean ->
                val col = checkInItems[index] as LinearLayout
                val rewardCircle = col.getChildAt(0) as ImageView
                val dateCircle = col.getChildAt(1) as ImageView
                val goldTxt = col.getChildAt(2) as TextView
                goldTxt.text = checkInListBean.gold.toString()
                // When a check-in is still available, the circle marks the next day to claim; with
                // sign_in_times 2, the entry with day 3 is highlighted.
                if (info.is_sign_in == 1 && info.sign_in_times + 1 == checkInListBean.day) {
                    rewardCircle.visibility = View.VISIBLE
                    rewardCircle.setImageResource(2131231269)
                } else if (info.is_sign_in == 0 && index > 0) {
                    // Here is_sign_in is 0, so this reduces to day - (sign_in_times - 1). With
                    // sign_in_times 4, diff is 2 only for day 5, so the circle marks the day after
                    // the next one, and never at index 0.
                    val diff = checkInListBean.day - (info.sign_in_times - (1 - info.is_sign_in))
                    rewardCircle.visibility = if (diff == 2) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                } else {
                    rewardCircle.visibility = View.INVISIBLE
                }

                val dayText = dayLabels[index] as TextView
                // Entries whose day is at most sign_in_times get the claimed image, a claimed
                // colour and a fixed label; the others show their day number followed by a suffix.
                if (info.sign_in_times >= checkInListBean.day) {
                    dateCircle.setImageResource(2131231299)
                    goldTxt.setTextColor(context.resources.getColor(2131099739))
                    dayText.setTextColor(context.resources.getColor(2131099739))
                    dayText.text = "已签"
                } else {
                    dateCircle.setImageResource(2131231298)
                    goldTxt.setTextColor(context.resources.getColor(2131099855))
                    dayText.setTextColor(context.resources.getColor(2131099855))
                    dayText.text = "${checkInListBean.day}天"
                }

                val coinIcon = rewardIcons[index] as ImageView
                // Only entries with positive money show the icon. It pulses to 1.1 scale and 0.7
                // alpha and back, repeating without end, and the set's 1500 ms duration is applied
                // to each of its three animators.
                if (checkInListBean.money > 0) {
                    coinIcon.visibility = View.VISIBLE
                    coinIcon.setImageResource(2131231268)
                    val objectAnimator = ObjectAnimator.ofFloat(coinIcon, "scaleX", 1f, 1.1f, 1f)
                    val objectAnimator2 = ObjectAnimator.ofFloat(coinIcon, "scaleY", 1f, 1.1f, 1f)
                    val objectAnimator3 = ObjectAnimator.ofFloat(coinIcon, "alpha", 1f, 0.7f, 1f)
                    objectAnimator.repeatCount = ObjectAnimator.INFINITE
                    objectAnimator2.repeatCount = ObjectAnimator.INFINITE
                    objectAnimator3.repeatCount = ObjectAnimator.INFINITE
                    val anim = AnimatorSet()
                    anim.duration = 1500
                    anim.playTogether(objectAnimator, objectAnimator2, objectAnimator3)
                    anim.start()
                } else {
                    coinIcon.visibility = View.GONE
                }

                // Days already passed pick one of two looks depending on whether the next entry is
                // also reached. The day equal to sign_in_times picks a drawable by its index, and
                // days ahead keep the layout's default background.
                val progressDot = progressViewList1[index]
                if (info.sign_in_times > checkInListBean.day) {
                    // Indexes 0 and 10 always take the drawable, whatever the next entry holds.
                    if (index == 0 || index == 10) {
                        progressDot.background = context.resources.getDrawable(2131231408)
                    } else if (index < checkInList.size - 1) {
                        val nextItem = checkInList[index+1]
                        if (info.sign_in_times >= nextItem.day) {
                            progressDot.setBackgroundColor(context.resources.getColor(2131099705))
                        } else {
                            progressDot.background = context.resources.getDrawable(2131231408)
                        }
                    } else {
                        progressDot.background = context.resources.getDrawable(2131231408)
                    }
                } else if (info.sign_in_times == checkInListBean.day) {
                    // The index >= 6 branch is checked first, so the index 0 branch applies only
                    // to positions below 6.
                    when {
                        index >= 6 -> {
                            progressDot.background = context.resources.getDrawable(2131231408)
                        }
                        index == 0 -> {
                            progressDot.background = context.resources.getDrawable(2131231406)
                        }
                        else -> {
                            progressDot.background = context.resources.getDrawable(2131231407)
                        }
                    }
                }
            }
        }
    }

    /**
     * The token is force-unwrapped, so a null token throws before any request is sent. On success
     * this dialog is always dismissed first, and a null result shows nothing further.
     */
    private fun submitCheckIn() {
        val userBean = userBean
        GameApiClient.checkIn(userBean.token!!)
            .enqueue(object : HttpCallback2<CheckInResultBean>(activity, activity, true, true) {
                override fun onSuccess(bean: CheckInResultBean?) {
                    dismiss()
                    bean?.run {
                        // Reward dialogs appear only when at least one of cash or gold is
                        // positive.
                        if (add_cash > 0 || add_gold_coin > 0) {
                            showRewardDialogs(this)
                        } else {
                            // The tip text is built here but never shown.
                            val doNotRemindText = activity.resources.getString(R.string.doNotRemindAgain)
                            val contentText = "加油哦！您再签到 $remaining_days 天就可以领取签到大奖啦！"
                        }
                    }
                }
            })
    }

    /**
     * Builds a dialog for each positive reward. Only the coin dialog gets type 1 and the user, and
     * each dialog offers doubling only when its matching extra amount is positive.
     */
    private fun showRewardDialogs(checkInResultBean: CheckInResultBean) {
        val coinDialog = if (checkInResultBean.add_gold_coin > 0) {
            val builder = ReceiveRewardDialog.Builder(activity)
            builder.setMessage("+ " + checkInResultBean.add_gold_coin)
            builder.doubleEnabled = checkInResultBean.extra_coin > 0
            builder.type = 1
            builder.user = userBean
            builder.build()
        } else null

        val cashDialog = if (checkInResultBean.add_cash > 0) {
            val builder = ReceiveRewardDialog.Builder(activity)
            builder.setMessage("+ " + checkInResultBean.add_cash)
            builder.doubleEnabled = checkInResultBean.extra_cash > 0
            builder.type = 0
            builder.build()
        } else null

        coinDialog?.run {
            // With cashDialog null, this listener shows nothing, and the one set after show()
            // replaces it.
            setOnDismissListener(DismissListener(0, cashDialog))
            // Opens a confirmation dialog; confirming requests the "signCoin" double. Success sets
            // isAccepted to true, while an error or a cancel sets it to false, and animateReward
            // runs in every case.
            doubleListener = View.OnClickListener {
                DialogFactory.create(activity, DialogType.TASK_CHECK_IN)
                    .setCallback(object : ConfirmCallback {
                        override fun onConfirm() {
                            GameApiClient.doubleCoin(userBean.token!!, "signCoin")
                                .enqueue(object : HttpCallback2<DoubleRewardBean>(true) {
                                    override fun onSuccess(data: DoubleRewardBean?) {
                                        coinDialog.isAccepted = true
                                        coinDialog.animateReward()
                                    }

                                    public override fun onError(code: Int, msg: String) {
                                        super.onError(code, msg)
                                        coinDialog.isAccepted = false
                                        coinDialog.animateReward()
                                    }
                                })
                        }

                        override fun onCancel() {
                            coinDialog.isAccepted = false
                            coinDialog.animateReward()
                        }
                    }).show()
            }
            // From 0 casts to a non-null dialog, so this listener always animates coinDialog
            // itself.
            notDoubleListener = ClickListener(0, coinDialog)
            show()
            // This replaces the listener set above so that dismissing a lone coin dialog still
            // refreshes the totals.
            if (cashDialog == null) {
                setOnDismissListener(DismissListener(1, this@CheckInDialog))
            }
        } ?: run { cashDialog?.show() }

        // When both dialogs exist, these listeners are attached before the coin dialog's dismissal
        // shows this one. In the cash-only case it was already shown above, and they are attached
        // while it is open. Its dismissal then refreshes the totals.
        cashDialog?.run {
            setOnDismissListener(DismissListener(2, this@CheckInDialog))
            // This mirrors the coin flow but requests "signCash" and updates cashDialog.
            doubleListener = View.OnClickListener {
                DialogFactory.create(activity, DialogType.TASK_CHECK_IN)
                    .setCallback(object : ConfirmCallback {
                        override fun onConfirm() {
                            GameApiClient.doubleCoin(userBean.token!!, "signCash")
                                .enqueue(object : HttpCallback2<DoubleRewardBean>(true) {
                                    override fun onSuccess(data: DoubleRewardBean?) {
                                        cashDialog.isAccepted = true
                                        cashDialog.animateReward()
                                    }

                                    public override fun onError(code: Int, msg: String) {
                                        super.onError(code, msg)
                                        cashDialog.isAccepted = false
                                        cashDialog.animateReward()
                                    }
                                })
                        }

                        override fun onCancel() {
                            cashDialog.isAccepted = false
                            cashDialog.animateReward()
                        }
                    }).show()
            }
            notDoubleListener = ClickListener(1, cashDialog)
        }
    }

    /**
     * From 0 shows the chained dialog, if any. From 1 and 2 both refresh the totals through
     * MainActivity, and any other value does nothing.
     */
    private class DismissListener(
        private val from: Int,
        private val target: Any?
    ) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface) {
            when (from) {
                0 -> (target as ReceiveRewardDialog?)?.show()
                1 -> ((target as CheckInDialog).activity as MainActivity).refreshCoinsAndCash()
                2 -> ((target as CheckInDialog).activity as MainActivity).refreshCoinsAndCash()
            }
        }
    }

    /**
     * From 0 requires a non-null dialog, and the cast throws on null; any other value does nothing
     * when the target is null.
     */
    private class ClickListener(private val from: Int, private val receiveRewardDialog: Any?) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (from) {
                0 -> (receiveRewardDialog as ReceiveRewardDialog).animateReward()
                else -> (receiveRewardDialog as ReceiveRewardDialog?)?.animateReward()
            }
        }
    }

    companion object {
        /**
         * The fields are assigned before show(), because show() runs onCreate the first time and
         * onCreate needs both values.
         */
        fun create(activity: BaseActivity<*>, info: CheckInInfoBean, userBean: UserBean): CheckInDialog {
            val dialog = CheckInDialog(activity)
            dialog.info = info
            activity.findViewById<View>(2131296403)
            activity.findViewById<View>(2131296565)
            dialog.userBean = userBean
            dialog.show()
            // markCheckedIn runs as soon as the dialog opens, before and apart from any
            // submitCheckIn request.
            return dialog.apply {
                AppPrefs.markCheckedIn()
            }
        }
    }
}
