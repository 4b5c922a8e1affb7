/*
 * Runs a two-tab screen for the User and ExchangeItem list passed in the fragment arguments: one
 * tab spins a rotating view after a paid draw request, and the other buys limited items for gold.
 * Each action posts a JSON string as the "wxparams" field through RetrofitFactory on the io
 * scheduler and handles the result on the main thread. Successful responses change the shared user
 * object in place, so other screens holding the same User see the new member_gold and member_rmb.
 * The companion showFragemt is the expected entry point, because onCreate and onCreateView both
 * require the bundle it builds.
 */
package com.prinovik.popGames.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.arch.lifecycle.Lifecycle
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.view.animation.FastOutSlowInInterpolator
import android.support.v7.widget.AppCompatImageView
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prinovik.popGames.R
import com.prinovik.popGames.activity.MainActivity
import com.prinovik.popGames.databinding.ExchangeLayoutBinding
import com.prinovik.popGames.databinding.ZhuanpanBinding
import com.prinovik.popGames.model.ChouquResult
import com.prinovik.popGames.model.ExchangeItem
import com.prinovik.popGames.model.HallRewardUser
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.SPUtils
import com.prinovik.popGames.tools.T
import com.prinovik.popGames.tools.Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class ExchangeFragment : Fragment() {
    var user: User? = null
    var startX = 0f
    var startY = 0f
    var binding: ExchangeLayoutBinding? = null
    var zpbinding: ZhuanpanBinding? = null
    var zp_layout: View? = null
    /**
     * Filled from the "itemdata" argument in onCreateView; the three buy buttons read fixed
     * positions 0, 1 and 2 from it.
     */
    var list: ArrayList<ExchangeItem>? = null
    /**
     * Holds the latest spin. Both the draw button and chouqu check isRunning so that a second draw
     * cannot start while the view is still turning.
     */
    var animator: Animator? = null
    var textView: TextView? = null
    /**
     * Set to true while the draw request is in flight and reset by either callback, which covers
     * the gap before the animator exists.
     */
    private var drawing = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "data" argument is required: without it onCreate throws, so the fragment has to be
        // created through showFragemt or given the same bundle.
        val arg = if (arguments != null) arguments!!.getSerializable("data") else null
        if (arg == null) throw TypeCastException("null cannot be cast to non-null type com.prinovik.popGames.model.User")
        user = arg as User
    }

    /**
     * Sets the height of both spacer views to the status bar height so the content starts below
     * the bar; the spacers must sit in a ConstraintLayout.
     */
    fun initStatusHeight(view: View) {
        val h = Util.getStatusBarHeight(context)
        val space = view.findViewById<View>(R.id.space)
        val space2 = view.findViewById<View>(R.id.space2)
        space.layoutParams.apply {
            if (this == null) throw TypeCastException("null cannot be cast to non-null type android.support.constraint.ConstraintLayout.LayoutParams")
            (this as ConstraintLayout.LayoutParams).height = h
            // Assigning the params back makes the view request a new layout; changing the height
            // field alone does not.
            space.layoutParams = this
        }
        space2.layoutParams.apply {
            if (this == null) throw TypeCastException("null cannot be cast to non-null type android.support.constraint.ConstraintLayout.LayoutParams")
            (this as ConstraintLayout.LayoutParams).height = h
            space2.layoutParams = this
        }
    }

    /**
     * Inflates with a null parent, binds the layout, and wires every listener. loadText starts a
     * network call here, so each new view fetches the scrolling text again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.exchange_layout, null)
        binding = ExchangeLayoutBinding.bind(view)
        binding?.index = 0
        binding?.user = user
        zpbinding = binding?.zp
        zp_layout = view.findViewById<View>(R.id.zp_layout)
        // The zp binding receives a list copy of wheel_config only when the user config provides
        // one; otherwise zplist is left unset.
        if (user?.config_list?.game?.wheel_config != null) {
            val list = user?.config_list?.game?.wheel_config!!.toList()
            zpbinding?.zplist = list
        }
        textView = view.findViewById<TextView>(R.id.textView13)
        // On ACTION_DOWN it records the start point. On ACTION_UP, if Util.isAClick accepts the
        // movement, the tab is picked by which half of the image the finger lifted on, and the
        // bound index switches the visible tab.
        view.findViewById<View>(R.id.imageView15).setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    if (Util.isAClick(startX, event.x, startY, event.y)) {
                        // left half of the tab image selects the first tab
                        if (event.x < (v?.width ?: 0) / 2) {
                            binding?.index = 0
                        } else {
                            binding?.index = 1
                        }
                    }
                }
            }
            // Returning true consumes every event. Without ACTION_DOWN being consumed, the view
            // would never receive the matching ACTION_UP.
            true
        }
        view.findViewById<AppCompatImageView>(R.id.imageView7).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Removes this fragment with the same slide animations used when it was added,
                // then pops the back stack entry that showFragemt pushed.
                val transaction = activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
                transaction?.remove(this@ExchangeFragment)?.commitAllowingStateLoss()
                activity?.supportFragmentManager?.popBackStack()
            }
        })
        view.findViewById<View>(R.id.imageView14).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                TixianFragment.showFragemt(activity!!, user)
            }
        })
        view.findViewById<View>(R.id.change1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                nothing()
            }
        })
        view.findViewById<View>(R.id.change2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                nothing()
            }
        })
        view.findViewById<View>(R.id.change3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                nothing()
            }
        })
        val textView15 = view.findViewById<TextView>(R.id.textView15)
        textView15?.let {
            // Fills the rule text with the configured wheel_cost. A missing cost is passed to the
            // format as null.
            it.text = String.format(getString(R.string.guize_content), user?.config_list?.game?.wheel_cost)
        }
        initStatusHeight(view)
        loadText()
        // The "itemdata" argument is required in the same way as "data": a missing value throws
        // instead of leaving list null.
        list = ((if (arguments != null) arguments?.getSerializable("itemdata") else null)
                ?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.ArrayList<com.prinovik.popGames.model.ExchangeItem> /* = java.util.ArrayList<com.prinovik.popGames.model.ExchangeItem> */")) as ArrayList<ExchangeItem>
        binding?.list = list
        view.findViewById<View>(R.id.change1_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each button passes its fixed list position to exchange, which does its own stock
                // and balance checks.
                exchange(list?.let { it[0] })
            }
        })
        view.findViewById<View>(R.id.change2_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                exchange(list?.let { it[1] })
            }
        })
        view.findViewById<View>(R.id.change3_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                exchange(list?.let { it[2] })
            }
        })
        view.findViewById<View>(R.id.chouqu_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignores taps while a draw request is pending or the view is still spinning.
                if (!drawing && (animator == null || !animator!!.isRunning)) {
                    zp()
                }
            }
        })
        view.findViewById<View>(R.id.textView17).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the history dialog with type 7 on the first tab and 8 on the second, the
                // same two types that loadText asks for.
                HistoryDialog.showDialog(activity!!, user, if (binding?.index == 0) 7 else 8)
            }
        })
        return view
    }

    /**
     * Shown for the three change views and whenever an item's number has reached zero.
     */
    fun nothing() {
        T.showShortCenter(context, "已售罄")
    }

    /**
     * Runs the pre-draw checks before calling chouqu. A null gold or null cost counts as 0, so a
     * missing cost lets any balance through. The reminder flag lives in an SPUtils file named
     * after the user id, so each account keeps its own setting.
     */
    fun zp() {
        if ((user?.member_gold
                        ?: 0L) >= (user?.config_list?.game?.wheel_cost ?: 0)) {
            // a stored 1 means the cost reminder has not been turned off yet
            if (SPUtils.getByFileName(user?.id.toString(), "zpdialog", 1) as Int == 1) {
                TipsDialog.showDialog(activity, "消耗提醒", "你将消耗价值" + user?.config_list?.game?.wheel_cost + "豆子的抽奖券进行抽奖", "先不玩了", "确认", true)
                        .zpTipsOnClickListener = object : ZpTipsOnClickListener {
                    override fun OnClick(isNomore: Boolean) {
                        if (isNomore) {
                            // Storing 0 skips this dialog on later draws for this user. The draw
                            // still goes ahead on this tap.
                            SPUtils.putWithFileName(user?.id.toString(), "zpdialog", 0)
                        }
                        chouqu()
                    }
                }
            } else {
                chouqu()
            }
        } else {
            // Not enough gold: no request is sent, and the positive button opens RechargeFragment
            // instead.
            TipsDialog.showDialog(activity, "消耗提醒", "没有足够的豆子换取抽奖券", "先不玩了", "充值豆子")
                    .setTipsOnClickListener(object : TipsOnClickListener {
                        override fun OnClick() {
                            RechargeFragment.showFragemt(activity!!, user)
                        }
                    })
        }
    }

    /**
     * Sends the draw request. It returns early when a request or spin is active, since zp's dialog
     * callback can call it a second time.
     */
    fun chouqu() {
        if (drawing || animator?.isRunning == true) return
        val params = JSONObject()
        try {
            params.put("user_token", user?.token)
            params.put("game_id", 0)
            params.put("activityId", 3)
            params.put("type", 0)
            val s = params.toString()
            val paramsMap = HashMap<String, String>()
            paramsMap.put("client_time", System.currentTimeMillis().toString())
            paramsMap.put("wxparams", s)

            // Set before subscribing so that a tap during the network round trip is already
            // blocked.
            drawing = true
            RetrofitFactory.getInstance().chouqu(paramsMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ChouquResult>(activity, false, false) {
                        // drawing is cleared here, and from this point animator.isRunning blocks
                        // new draws. The parts are split on "-"; a result with fewer than three
                        // parts, or non-numeric ones, throws at the indexing or toInt calls.
                        override fun onSuccess(t: ChouquResult?) {
                            drawing = false
                            // result is "value-type-angle"
                            var s = t?.result?.split("-")
                            s?.let { s ->
                                if (zp_layout != null) {
                                    // Reducing the current angle modulo 360 keeps the start angle
                                    // small, so every spin covers about the same distance.
                                    zp_layout?.rotation = zp_layout?.rotation!! % 360
                                }
                                val type = s[1].toInt()
                                val num = s[0]
                                val index = s[2].toInt()
                                // five full turns, then stop at the prize angle
                                animator = ObjectAnimator.ofFloat(zp_layout, "rotation", zp_layout?.rotation
                                        ?: 0f, 360 - index.toFloat() + 1800)
                                // Example: a result "50-1-90" with the view resting at 2070
                                // degrees. The start becomes 2070 % 360 = 270 and the target is
                                // 360 - 90 + 1800 = 2070. The view turns 1800 degrees over these
                                // 5000 ms, slowing toward the end.
                                animator?.duration = 5000
                                animator?.interpolator = FastOutSlowInInterpolator()
                                animator?.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationRepeat(animation: Animator?) {
                                    }

                                    override fun onAnimationEnd(animation: Animator?) {
                                        // The balance change and dialog run only while the
                                        // fragment is still at least CREATED, which avoids using a
                                        // detached activity after the spin.
                                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                            // The cost is subtracted only locally, after the spin.
                                            // Type 1 adds num to gold and type 2 adds num to
                                            // member_rmb; any other type only pays the cost.
                                            // Example: gold 1000, cost 100, type 1, num "50" gives
                                            // 1000 - 100 + 50 = 950.
                                            user?.member_gold = (user?.member_gold ?: 0L) - (user?.config_list?.game?.wheel_cost
                                                    ?: 0)
                                            when (type) {
                                                1 -> {
                                                    user?.member_gold = (user?.member_gold ?: 0L) + num.toInt()
                                                }
                                                2 -> {
                                                    user?.member_rmb = (user?.member_rmb ?: 0f) + num.toFloat()
                                                }
                                            }
                                            ZpResultDialog.showDialog(activity!!, type, num)
                                        }
                                    }

                                    override fun onAnimationCancel(animation: Animator?) {
                                    }

                                    override fun onAnimationStart(animation: Animator?) {
                                    }
                                })
                                animator?.start()
                            }
                        }

                        // Clearing drawing lets the user try again. The base class then handles
                        // the error display.
                        override fun onFailure(e: Int, error: String?) {
                            drawing = false
                            super.onFailure(e, error)

                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling also calls onAnimationEnd, where the lifecycle check decides whether the
        // reward is still applied.
        animator?.cancel()
        (activity as MainActivity).updateChips()
    }

    companion object {
        /**
         * Any fragment already tagged "exchange" is removed first, so at most one copy stays in
         * R.id.content. The new one is pushed on the back stack, which lets the close button's
         * popBackStack undo the add.
         */
        fun showFragemt(parent: FragmentActivity, user: User, data: java.util.ArrayList<ExchangeItem>): ExchangeFragment {
            var f = parent.supportFragmentManager.findFragmentByTag("exchange")
            if (f != null && f is ExchangeFragment) {
                parent.supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
            }
            f = ExchangeFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", user)
            bundle.putSerializable("itemdata", data)
            f.arguments = bundle
            val transaction = parent.supportFragmentManager.beginTransaction()

            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
            transaction.add(R.id.content, f, "exchange")
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * A null item is ignored. With stock left, the confirm dialog checks gold only when the user
     * confirms, so the balance is read at that moment rather than when the dialog opens.
     */
    fun exchange(item: ExchangeItem?) {
        if (item != null) {
            if (item.number > 0) {
                val text = Util.getExchangeText(context, item)
                TipsDialog.showDialog(activity, "限量兑换", text, "取消", "领取").setTipsOnClickListener(object : TipsOnClickListener {
                    override fun OnClick() {
                        // Example: gold 300 and item.gold 500 leads to the recharge prompt; gold
                        // 500 meets the check, since equality is enough, and calls doExchange.
                        if ((user?.member_gold ?: 0L) >= item.gold) {
                            doExchange(item)
                        } else {
                            TipsDialog.showDialog(activity, "提示", "豆子不足，无法兑换", "先等等", "充值豆子").setTipsOnClickListener(object : TipsOnClickListener {
                                override fun OnClick() {
                                    RechargeFragment.showFragemt(activity!!, user)
                                }

                            })
                        }
                    }

                })
            } else {
                nothing()
            }
        }

    }

    /**
     * Posts the item id and, on success, mirrors the purchase locally: stock goes down by one, the
     * item's gold is paid and its rmb is credited. Nothing is changed locally on failure.
     */
    fun doExchange(item: ExchangeItem?) {
        val params = JSONObject()
        try {
            params.put("user_token", user?.token)
            params.put("id", item?.id)
            params.put("game_id", 0)
            val s = params.toString()
            val paramsMap = HashMap<String, String>()
            paramsMap.put("client_time", System.currentTimeMillis().toString())
            paramsMap.put("wxparams", s)

            RetrofitFactory.getInstance().exchange(paramsMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<String>(activity, true, false) {
                        override fun onSuccess(t: String?) {
                            T.showShortCenter(context, "兑换成功")
                            // Stock is clamped at zero. Example: number 1 becomes 0, and a stale 0
                            // becomes -1, which is clamped to 0 instead of going negative.
                            val number = (item?.number ?: 0) - 1
                            item?.number = if (number > 0) number else 0
                            user?.member_gold = (user?.member_gold ?: 0L) - (item?.gold ?: 0)
                            user?.member_rmb = (user?.member_rmb ?: 0f) + (item?.rmb ?: 0f)
                        }

                        override fun onFailure(e: Int, s: String?) {
                            super.onFailure(e, s)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches reward records of types 7 and 8 and joins their exchange texts into one string, with
     * three spaces before each entry, for the textView13 banner.
     */
    fun loadText() {
        val params = JSONObject()
        try {
            params.put("user_token", user?.token)
            params.put("type", "7,8")
            // This request sends the JSON URL-encoded as one string, not as the client_time and
            // wxparams map that the other two calls use.
            val paramsString = Util.toURLEncoded(params.toString())
            RetrofitFactory.getInstance().getHallRewardUser(paramsString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<java.util.ArrayList<HallRewardUser>>(activity, false, false){
                        override fun onSuccess(t: java.util.ArrayList<HallRewardUser>?) {
                            t?.let {
                                val builder = SpannableStringBuilder("")
                                for (i in t) {
                                    val text = Util.getExchangeText(context, i)
                                    builder.append("   ")
                                    builder.append(text)
                                }
                                // Posting runs the update after the view's pending work. The
                                // lifecycle check drops it if the fragment is already past
                                // CREATED, and requestFocus is then called on the banner once its
                                // text is set.
                                textView?.post(object : Runnable {
                                    override fun run() {
                                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                            textView?.text = builder
                                            textView?.requestFocus()
                                        }
                                    }

                                })
                            }
                        }

                        override fun onFailure(e: Int, s: String?) {
                            super.onFailure(e, s)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
