/*
 * Shows a mall screen with two tabs: an exchange grid of items priced in gold or integral, and an
 * eight-slot lottery wheel that charges integral per paid spin. The arguments supply a User and a
 * mode string. onActivityCreated loads the config and reward totals from the server, then wires
 * the tabs, the buttons and the highlight guide that the mode selects. getConfig fills wheelList,
 * with each slot's angle, and costIntegral. choujiang later uses them to map the server's winning
 * id to a slot, spin the wheel to it and adjust the shared User's balances locally. Exchanges pass
 * through exchange for the checks and doExchange for the request, after which initData reloads
 * everything.
 */
package com.prinovik.popGames.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.arch.lifecycle.Lifecycle
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.view.animation.FastOutSlowInInterpolator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prinovik.popGames.R
import com.prinovik.popGames.activity.HomeActivity
import com.prinovik.popGames.common.PaopaoApplication
import com.prinovik.popGames.databinding.FragmentExchangeMallBinding
import com.prinovik.popGames.model.ExchangeResult
import com.prinovik.popGames.model.MallConfig
import com.prinovik.popGames.model.TotalReward
import com.prinovik.popGames.model.User
import com.prinovik.popGames.model.WheelResult
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.BigDecimalArith
import com.prinovik.popGames.tools.DimensionUtil
import com.prinovik.popGames.tools.FrescoUtil
import com.prinovik.popGames.tools.MyBindAdapter
import com.prinovik.popGames.tools.PopupWindowUtil
import com.prinovik.popGames.tools.SPUtils
import com.prinovik.popGames.tools.T
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.widget.HighLightGuideView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Must be built through newInstance, because onCreate casts the "user" argument to User and reads
 * "desc" from the same bundle.
 */
class ExchangeMallFragment : Fragment() {

    /**
     * Wheel slots in server order. getConfig sets each slot's rotation to its index times 45
     * before storing the list, and choujiang searches the list by id to find the winning slot.
     * Null until the first config response arrives.
     */
    internal var wheelList: List<MallConfig.WheelListBean>? = null
    /**
     * Mode taken from the arguments and compared by initView against the companion constants. A
     * value matching none of them leaves the layout's own default visibility for the panes.
     */
    private lateinit var desc: String
    /**
     * Shared with the data binding, the guide callbacks and the draw and exchange results. Those
     * results change its balance fields in place instead of re-reading them from the server.
     */
    private var user: User? = null
    /**
     * The current wheel spin. While it is running, neither the wheel button nor the lottery guide
     * click starts another draw.
     */
    internal var animator: Animator? = null
    /**
     * Integral charged per paid draw, taken from wheel_cost_integral. It drives the affordability
     * check in zp, the rule text, the prompt dialog and the local deduction after a paid spin
     * ends.
     */
    internal var costIntegral: Int? = 0
    /**
     * Overlay of whichever guide is showing. guideDismiss2 calls cleanUp on it; guideDismiss does
     * not.
     */
    private var guideView: HighLightGuideView? = null
    // Set while a draw request is on its way, so a second tap sends no second draw.
    private var drawing = false
    /**
     * Frame animation of the current guide's gif. It starts when a guide shows and stops when that
     * guide is dismissed, and both guides reuse this field.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Binding over the inflated layout, set in onCreateView.
     */
    private var binding: FragmentExchangeMallBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires a User under the "user" key, which newInstance always puts there.
        user = arguments?.getSerializable("user") as User
        // Falls back to NORMAL when the bundle has no "desc" entry.
        desc = arguments?.getString("desc", NORMAL) as String
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent. The binding wraps this same view, so setting user makes the
        // layout's bound fields read from it.
        val view = inflater.inflate(R.layout.fragment_exchange_mall, null)
        binding = FragmentExchangeMallBinding.bind(view)
        binding?.setUser(user)
        return view
    }

    /**
     * Runs when the fragment is shown or hidden by a transaction rather than recreated. On
     * becoming visible again it reloads config and totals and asks the host HomeActivity to update
     * its chips.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
            (activity as HomeActivity).updateChips()
        }
    }

    /**
     * Starts two independent requests. Their responses can arrive in either order, and each
     * callback touches only its own views.
     */
    fun initData() {
        getConfig()
        getTotalReward()
    }

    /**
     * Sends the user token as URL-encoded JSON and handles the reply on the main thread. The cost
     * and wheel slots are stored before the view check, so a reply that arrives after the view is
     * gone still updates wheelList and costIntegral for later draws.
     */
    private fun getConfig() {
        try {
            val parameters = JSONObject()
            parameters.put("user_token", user?.token)
            val wxparams = Util.toURLEncoded(parameters.toString())
            RetrofitFactory.getRetrofitService().getWheelList(wxparams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<MallConfig>(activity, false, false) {
                        override fun onSuccess(t: MallConfig?) {
                            if (t != null) {
                                costIntegral = t.wheel_cost_integral
                                val ropeSize = t.wheel_list.size
                                // each wheel slot covers 45 degrees; relative icon paths get the resource host prepended
                                for (i in 0 until ropeSize) {
                                    t.wheel_list[i].rotation = i * 45
                                    if (!t.wheel_list[i].icon.contains("http")) {
                                        t.wheel_list[i].icon = "https://res.assets.example/" + t.wheel_list[i].icon
                                    }
                                }
                                wheelList = t.wheel_list
                                // Stops here once the view is destroyed, so none of the
                                // requireView calls below run without a view.
                                if (view == null) return
                                // Binds the slot views zitem1 to zitem8 to the first eight entries
                                // in order, matching the 45-degree steps assigned above.
                                MyBindAdapter.setWheel(requireView().findViewById(R.id.zitem1), t.wheel_list[0])
                                MyBindAdapter.setWheel(requireView().findViewById(R.id.zitem2), t.wheel_list[1])
                                MyBindAdapter.setWheel(requireView().findViewById(R.id.zitem3), t.wheel_list[2])
                                MyBindAdapter.setWheel(requireView().findViewById(R.id.zitem4), t.wheel_list[3])
                                MyBindAdapter.setWheel(requireView().findViewById(R.id.zitem5), t.wheel_list[4])
                                MyBindAdapter.setWheel(requireView().findViewById(R.id.zitem6), t.wheel_list[5])
                                MyBindAdapter.setWheel(requireView().findViewById(R.id.zitem7), t.wheel_list[6])
                                MyBindAdapter.setWheel(requireView().findViewById(R.id.zitem8), t.wheel_list[7])

                                val ruleText = requireView().findViewById<TextView?>(R.id.rule_text)
                                ruleText?.let {
                                    // The rule text is a format string filled with the cost per
                                    // draw.
                                    val s = String.format(getString(R.string.guize_content), costIntegral)
                                    it.text = s
                                }

                                // Three columns. The cell width set in convert below is sized so
                                // that three cells share the screen width.
                                val layoutManager = GridLayoutManager(context, 3)
                                requireView().findViewById<RecyclerView?>(R.id.exchange_rcv)?.layoutManager = layoutManager

                                requireView().findViewById<RecyclerView>(R.id.exchange_rcv).adapter = object : CommonAdapter<MallConfig.ExchangeListBean>(activity, R.layout.item_exchange,t.exchange_list) {
                                    override fun convert(holder: ViewHolder, bean: MallConfig.ExchangeListBean, position: Int) {
                                        // The gap is the screen width minus 46 dp of margin and
                                        // three 100 dp cells, divided into four. For example, if
                                        // the width is 1080 px and dp2pxInt gives 138 for 46 and
                                        // 300 for 100, the gap is (1080 - 138 - 900) / 4, about 10
                                        // px, and each cell becomes about 310 px wide and 125 dp
                                        // tall.
                                        val gap = (PaopaoApplication.screenWidth - DimensionUtil.dp2pxInt(46f) - DimensionUtil.dp2pxInt(100.toFloat()) * 3) / 4
                                        holder.getView<FrameLayout>(R.id.item_layout).layoutParams = ViewGroup.LayoutParams(gap + DimensionUtil.dp2pxInt(100f), DimensionUtil.dp2pxInt(125f))
                                        FrescoUtil.setTu(Util.getImageUrl(bean.icon), holder.getView(R.id.exchange_img))
                                        // Type 1 items are priced in pao_gold and every other type
                                        // in integral. Both branches show the remaining stock.
                                        if (bean.type == 1) {
                                            holder.setText(R.id.stock_num, "剩" + bean.stock + "份")
                                            holder.setText(R.id.douzi_num, Util.transformNum(bean.pao_gold) + "豆子")
                                        } else {
                                            holder.setText(R.id.stock_num, "剩" + bean.stock + "份")
                                            holder.setText(R.id.douzi_num, Util.transformNum(bean.integral) + "积分")
                                        }
                                        // Only type 1 items use the in-place exchange flow. Other
                                        // types open ExchangeDetailFragment with the item id and
                                        // the user.
                                        holder.itemView.setOnClickListener {
                                            if (bean.type == 1) {
                                                exchange(bean)
                                            } else {
                                                ExchangeDetailFragment.showFragment(activity, bean.id, user)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Failure handling is left entirely to BaseObserver.
                        override fun onFailure(code: Int, s: String?) {
                            super.onFailure(code, s)
                        }
                    })

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the totals with the same URL-encoded token. It fills the participant count and the
     * nine views one to nine, each with Util.getIndexNum of tatal_rmb at positions 1 to 9.
     */
    private fun getTotalReward() {
        try {
            val parameters = JSONObject()
            parameters.put("user_token", user?.token)
            val wxparams = Util.toURLEncoded(parameters.toString())
            RetrofitFactory.getRetrofitService().getTotalReward(wxparams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<TotalReward>(activity, false, false) {
                        override fun onSuccess(t: TotalReward?) {
                            // Skips the update when the reply is null or the view no longer
                            // exists.
                            if (t != null && view != null) {
                                requireView().findViewById<TextView?>(R.id.total_people)?.text = t.total_user.toString()
                                requireView().findViewById<TextView?>(R.id.one)?.text = Util.getIndexNum(t.tatal_rmb, 1)
                                requireView().findViewById<TextView?>(R.id.two)?.text = Util.getIndexNum(t.tatal_rmb, 2)
                                requireView().findViewById<TextView?>(R.id.three)?.text = Util.getIndexNum(t.tatal_rmb, 3)
                                requireView().findViewById<TextView?>(R.id.four)?.text = Util.getIndexNum(t.tatal_rmb, 4)
                                requireView().findViewById<TextView?>(R.id.five)?.text = Util.getIndexNum(t.tatal_rmb, 5)
                                requireView().findViewById<TextView?>(R.id.six)?.text = Util.getIndexNum(t.tatal_rmb, 6)
                                requireView().findViewById<TextView?>(R.id.seven)?.text = Util.getIndexNum(t.tatal_rmb, 7)
                                requireView().findViewById<TextView?>(R.id.eight)?.text = Util.getIndexNum(t.tatal_rmb, 8)
                                requireView().findViewById<TextView?>(R.id.nine)?.text = Util.getIndexNum(t.tatal_rmb, 9)
                            }
                        }

                        override fun onFailure(code: Int, s: String?) {
                            super.onFailure(code, s)
                        }
                    })

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading starts before the views are wired. This is safe to order this way because the
        // requests touch views only inside callbacks, which run later on the main thread.
        initData()
        initView()
    }

    /**
     * First marks the exchange tab as selected. It then sets tab listeners that swap the exchange
     * and lottery panes, with the rule pane following the lottery pane. After that it applies desc
     * and wires the remaining buttons.
     */
    private fun initView() {
        requireView().findViewById<ImageView>(R.id.exchange_tab).isSelected = true
        requireView().findViewById<ImageView>(R.id.lottery_tab).isSelected = false
        requireView().findViewById<ImageView>(R.id.exchange_tab).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.exchange_layout).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.lottery_layout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.rule_layout).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.exchange_tab).isSelected = true
            requireView().findViewById<ImageView>(R.id.lottery_tab).isSelected = false
        }
        requireView().findViewById<ImageView>(R.id.lottery_tab).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.exchange_layout).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.lottery_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.rule_layout).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.exchange_tab).isSelected = false
            requireView().findViewById<ImageView>(R.id.lottery_tab).isSelected = true
        }

        // NORMAL and DUIHUAN_GUIDE open the exchange tab, while ZHUANPAN and ZHUANPAN_GUIDE open
        // the lottery tab. The two guide modes also start their overlay after their tab's views
        // are made visible.
        if (NORMAL == desc) {
            requireView().findViewById<ImageView>(R.id.exchange_tab).isSelected = true
            requireView().findViewById<ImageView>(R.id.lottery_tab).isSelected = false
            requireView().findViewById<FrameLayout>(R.id.lottery_layout).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.exchange_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.rule_layout).visibility = View.GONE
        } else if (ZHUANPAN == desc) {
            requireView().findViewById<ImageView>(R.id.exchange_tab).isSelected = false
            requireView().findViewById<ImageView>(R.id.lottery_tab).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.lottery_layout).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.exchange_layout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.rule_layout).visibility = View.VISIBLE
        } else if (DUIHUAN_GUIDE == desc) {
            requireView().findViewById<ImageView>(R.id.exchange_tab).isSelected = true
            requireView().findViewById<ImageView>(R.id.lottery_tab).isSelected = false
            requireView().findViewById<FrameLayout>(R.id.lottery_layout).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.exchange_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.rule_layout).visibility = View.GONE
            showExchangeGuide()

        } else if (ZHUANPAN_GUIDE == desc) {
            requireView().findViewById<ImageView>(R.id.exchange_tab).isSelected = false
            requireView().findViewById<ImageView>(R.id.lottery_tab).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.lottery_layout).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.exchange_layout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.rule_layout).visibility = View.VISIBLE
            showZhuanpanGuide()
        }
        // A tap during a running spin does nothing; otherwise zp decides whether and how to draw.
        requireView().findViewById<ImageView>(R.id.imageView19).setOnClickListener {
            if (animator != null && animator!!.isRunning) {
            } else {
                zp()
            }
        }
        requireView().findViewById<Button>(R.id.withdraw_btn).setOnClickListener { TixianFragment.showFragemt(activity!!, user) }

        requireView().findViewById<TextView>(R.id.history_text).setOnClickListener {
            ExchangeHistoryFragment.showFragemt(activity!!, user)
        }

        requireView().findViewById<ImageView>(R.id.help).setOnClickListener {
            PopupWindowUtil.showCurrencyRule(activity)
        }
    }

    /**
     * Shows the four exchange guide views, then mirrors the gif horizontally with scaleX -1 and
     * plays it. It highlights the four views in a HighLightGuideView that an outside touch
     * dismisses. HomeActivity is told a guide is running until guideDismiss clears that flag.
     */
    private fun showExchangeGuide() {
        requireView().findViewById<ImageView>(R.id.e_guide_text).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.e_guide_gif).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.e_guide_i_know).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.e_guide_item).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.e_guide_gif).setImageResource(R.drawable.guide_gif)
        requireView().findViewById<ImageView>(R.id.e_guide_gif).scaleX = -1f
        // Kept in the field so that guideDismiss stops the same animation it started.
        animationDrawable = requireView().findViewById<ImageView>(R.id.e_guide_gif).drawable as AnimationDrawable?
        animationDrawable?.start()

        guideView = HighLightGuideView.builder(activity)
                .addHighLightGuidView(requireView().findViewById<ImageView>(R.id.e_guide_text))
                .addHighLightGuidView(requireView().findViewById<ImageView>(R.id.e_guide_gif))
                .addHighLightGuidView(requireView().findViewById<Button>(R.id.e_guide_i_know))
                .addHighLightGuidView(requireView().findViewById<View>(R.id.e_guide_item))
                .setHighLightStyle(0)
                .setTouchOutsideDismiss(true)
                .setOnDismissListener(object : HighLightGuideView.OnDismissListener {
                    override fun onDismiss() {
                        guideDismiss()
                    }
                })
        guideView?.show()
        (activity as HomeActivity).setGameGuiding(true)
    }

    /**
     * Undoes showExchangeGuide: hides the four guide views, stops the gif and clears the guiding
     * flag on HomeActivity.
     */
    private fun guideDismiss() {
        requireView().findViewById<ImageView>(R.id.e_guide_text).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.e_guide_gif).visibility = View.GONE
        requireView().findViewById<Button>(R.id.e_guide_i_know).visibility = View.GONE
        requireView().findViewById<View>(R.id.e_guide_item).visibility = View.GONE
        if (animationDrawable != null) {
            animationDrawable!!.stop()
        }
        (activity as HomeActivity).setGameGuiding(false)
    }

    /**
     * Lottery guide that highlights its text, its gif and the wheel button imageView19. Tapping
     * the guide and closing it both store false for integral_guide in the "user" preferences file
     * and then dismiss the guide. Only a tap also spends a draw.
     */
    private fun showZhuanpanGuide() {
        requireView().findViewById<ImageView>(R.id.z_guide_gif).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.z_guide_text).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.z_guide_gif).setImageResource(R.drawable.guide_gif)
        animationDrawable = requireView().findViewById<ImageView>(R.id.z_guide_gif).drawable as AnimationDrawable?
        animationDrawable?.start()
        guideView = HighLightGuideView.builder(activity)
                .addHighLightGuidView(requireView().findViewById<ImageView>(R.id.z_guide_text))
                .addHighLightGuidView(requireView().findViewById<ImageView>(R.id.z_guide_gif))
                .addHighLightGuidView(requireView().findViewById<ImageView>(R.id.imageView19))
                .setHighLightStyle(0)
                .setOnGuideClickListener(object : HighLightGuideView.OnGuideClickListener {
                    override fun onClick() {
                        if (animator != null && animator!!.isRunning) {
                        } else {
                            // With free set to true, the request carries type 1 and no integral is
                            // deducted when the spin ends.
                            choujiang(true)
                        }
                        SPUtils.putWithFileName("user", "integral_guide", false)
                        guideDismiss2()
                    }
                }).setOnCloseListener(object : HighLightGuideView.OnCloseListener {
                    override fun onClose() {
                        SPUtils.putWithFileName("user", "integral_guide", false)
                        guideDismiss2()
                    }
                })
        guideView?.show()
        (activity as HomeActivity).setGameGuiding(true)
    }

    /**
     * Like guideDismiss, it hides the views, stops the gif and clears the guiding flag, but it
     * also calls cleanUp on the overlay first.
     */
    private fun guideDismiss2() {
        guideView?.cleanUp()
        requireView().findViewById<ImageView>(R.id.z_guide_text).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.z_guide_gif).visibility = View.GONE
        animationDrawable?.stop()
        (activity as HomeActivity).setGameGuiding(false)
    }


    /**
     * Entry point for a paid draw. With enough integral, it shows a confirm dialog while the
     * per-user "zpdialog" preference is 1, which is the default; otherwise the draw starts
     * directly. Without enough integral, it shows a dialog whose button opens IntegralTaskFragment
     * instead.
     */
    fun zp() {
        if (user?.member_integral ?: 0 >= costIntegral ?: 0) {
            // The preference file is named after the user id, so the confirm dialog setting is
            // kept separately for each user.
            val dialogShowZp = SPUtils.getByFileName(user?.id.toString(), "zpdialog", 1) as Int
            if (dialogShowZp == 1) {
                TipsDialog.showDialog(activity, "提示", Util.getLotteryText(context, costIntegral!!), "先不玩了", "知道啦", true)
                        .zpTipsOnClickListener = ZpTipsOnClickListener { isCancel ->
                            if (isCancel) {
                                SPUtils.putWithFileName(user?.id.toString(), "zpdialog", 0)
                            }
                            choujiang(false)
                        }
            } else {
                choujiang(false)
            }
        } else {
            TipsDialog.showDialog(activity, "提示", "积分值不够啦，可以做任务去赚取积分哦", "再看看", "做任务").setTipsOnClickListener { IntegralTaskFragment.showFragment(activity, user, false) }
        }
    }

    /**
     * Sends one draw request and animates its result. drawing is set just before the request and
     * cleared at the start of either callback, so taps while the request is in flight are ignored.
     * Once the spin starts, animator guards against new draws instead.
     */
    private fun choujiang(free: Boolean) {
        if (drawing) return
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_token", user?.token)
            jsonObject.put("type", if (free) 1 else 0)

            val wxparams = jsonObject.toString()
            val aras = HashMap<String, String>()
            // The body is a map of client_time in milliseconds and the raw JSON string, whereas
            // getConfig URL-encodes its JSON.
            aras["client_time"] = System.currentTimeMillis().toString()
            aras["wxparams"] = wxparams

            drawing = true
            RetrofitFactory.getRetrofitService().wheel(aras)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<WheelResult>(activity, false, false) {
                        override fun onSuccess(t: WheelResult?) {
                            drawing = false
                            var result: MallConfig.WheelListBean? = null
                            // Finds the slot whose id equals wheel_id. If none matches, result
                            // stays null and there is no spin and no balance change.
                            for (i in wheelList!!.indices) {
                                if (t != null && wheelList!![i].id == t.wheel_id) {
                                    result = wheelList!![i]
                                    break
                                }
                            }
                            if (result != null) {
                                // Reduces the current rotation modulo 360 so each spin starts
                                // within one turn. Without this, accumulated rotations would
                                // shrink later spins. For example, a previous end at 2070 becomes
                                // 2070 % 360 = 270.
                                if (requireView().findViewById<ConstraintLayout?>(R.id.zp_layout) != null) {
                                    requireView().findViewById<ConstraintLayout?>(R.id.zp_layout)!!.rotation = (requireView().findViewById<ConstraintLayout?>(R.id.zp_layout)?.rotation ?: 0f) % 360
                                }
                                val type = result.type
                                val num = result.num
                                val toAngle = (result.rotation).toFloat()
                                // A slot at rotation r comes to rest at the top after the wheel
                                // turns to 360 - r. For example, slot index 2 at 90° gives 270, so
                                // the animator runs from the current angle to 2070. Starting from
                                // 270 and aiming at slot 6 at 270° would give 90 + 1800 = 1890,
                                // which is four and a half turns of travel.
                                val angle = 360 - toAngle
                                val from = if (requireView().findViewById<ConstraintLayout?>(R.id.zp_layout) != null) requireView().findViewById<ConstraintLayout?>(R.id.zp_layout)!!.rotation else 0f
                                // spin five extra full turns before stopping on the won slot
                                animator = ObjectAnimator.ofFloat(requireView().findViewById(R.id.zp_layout), "rotation", from, angle + 1800)
                                // Five seconds with a fast-out slow-in curve, so the wheel
                                // decelerates into the won slot.
                                animator!!.duration = 5000
                                animator!!.interpolator = FastOutSlowInInterpolator()
                                animator!!.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator?) {

                                    }

                                    override fun onAnimationEnd(animator: Animator?) {
                                        // Acts only while the fragment's lifecycle is at least
                                        // CREATED. A spin that ends after destruction therefore
                                        // shows no dialog and changes no balance.
                                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                            ZpResultDialog.showDialog(activity!!, type, num.toString())
                                            // A free draw stops after the dialog: no integral is
                                            // taken and no prize is added locally.
                                            if (free) {
                                                return
                                            }
                                            if (user != null) {
                                                // For a paid draw, costIntegral is subtracted
                                                // locally. The prize num is then added to
                                                // member_gold for type 1, or to member_rmb through
                                                // BigDecimalArith for type 2; any other type changes
                                                // nothing else.
                                                user!!.member_integral = (user?.member_integral ?: 0) .minus(costIntegral ?: 0)
                                            }
                                            if (type == 1) {
                                                if (user != null) {
                                                    user!!.member_gold = (user?.member_gold ?: 0L) .plus( num.toInt())
                                                }
                                            } else if(type == 2){
                                                if (user != null) {
                                                    user!!.member_rmb = BigDecimalArith.add(user?.member_rmb ?: 0f, num)
                                                }
                                            }
                                        }
                                    }

                                    override fun onAnimationCancel(animator: Animator?) {

                                    }

                                    override fun onAnimationRepeat(animator: Animator?) {

                                    }
                                })
                                animator!!.start()
                            }
                        }

                        override fun onFailure(code: Int, s: String?) {
                            // Clearing the flag here lets a failed request be followed by a new
                            // draw.
                            drawing = false
                            super.onFailure(code, s)
                        }
                    })

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Null items are ignored, and items with stock of 0 or less only show the sold-out toast.
     * Otherwise a confirm dialog opens, and on confirm the user's local balance is compared with
     * the price: pao_gold for type 1, integral for every other type. doExchange is called only
     * when the balance covers the price.
     */
    fun exchange(item: MallConfig.ExchangeListBean?) {
        if (item != null) {
            if (item.stock > 0) {
                TipsDialog.showDialog(activity, "提示", Util.getExchangeText(context, item), "取消", "兑换").setTipsOnClickListener {
                    if (item.type == 1) {
                        if (user?.member_gold ?: 0L >=  item.pao_gold) {
                            doExchange(item)
                        } else {
                            // Not enough gold shows an info dialog only, with no way to earn more
                            // from here.
                            TipsDialog.showDialog(activity, "提示", "豆子不够兑换了，快去参与游戏赢得豆子吧", "", "知道啦")
                        }

                    } else {
                        if (user?.member_integral ?: 0 >= item.integral) {
                            doExchange(item)
                        } else {
                            // Not enough integral gives the same dialog as zp, whose button opens
                            // IntegralTaskFragment.
                            TipsDialog.showDialog(activity, "提示", "积分值不够啦，可以做任务去赚取积分哦", "再看看", "做任务").setTipsOnClickListener { IntegralTaskFragment.showFragment(activity, user, false) }
                        }
                    }
                }
            } else {
                nothing()
            }
        }
    }

    /**
     * Posts the exchange with the same client_time and wxparams map as choujiang. On success it
     * updates balances locally before refreshing. Type 1 subtracts pao_gold and adds the returned
     * rmb to member_rmb; type 2 subtracts integral and opens ExchangeTipsFragment.
     */
    internal fun doExchange(item: MallConfig.ExchangeListBean?) {

        val jsonObject = JSONObject()
        jsonObject.put("user_token", user?.token)
        jsonObject.put("exchange_id", item?.id)


        val wxparams = jsonObject.toString()
        val aras = HashMap<String, String>()
        aras["client_time"] = System.currentTimeMillis().toString()
        aras["wxparams"] = wxparams

        RetrofitFactory.getRetrofitService().change(aras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ExchangeResult>(activity, false, false) {
                    override fun onSuccess(t: ExchangeResult?) {
                        if (item != null) {
                            if (item.type == 1) {
                                if (user != null) {
                                    user!!.member_gold = (user?.member_gold ?: 0L) .minus( item.pao_gold)
                                }
                                if (t != null) {
                                    val rmb = t.rmb
                                    if (user != null) {
                                        user!!.member_rmb = user?.member_rmb!!.plus(rmb.toFloat())
                                    }
                                }
                                TipsDialog.showDialog(activity!!, "兑换成功 红包已到账", "参与游戏可赢得更多豆子哦", "", "知道啦")
                            } else if (item.type == 2) {
                                if (user != null) {
                                    user!!.member_integral = (user?.member_integral ?: 0) .minus(item.integral)
                                }
                                ExchangeTipsFragment.showFragment(activity)
                            }
                        }
                        // Runs for every successful reply, whatever the item type, so stock, wheel
                        // and totals are reloaded after each exchange.
                        initData()
                    }
                })

    }

    /**
     * Shows the sold-out notice as a short toast centred on screen.
     */
    private fun nothing() {
        T.showShortCenter(context, "已售罄")
    }

    companion object {

        /**
         * Values for desc. Each one selects the opening tab in initView, and the two guide values
         * also start that tab's guide.
         */
        const val NORMAL = "normal"
        const val ZHUANPAN = "zhuanpan"
        const val DUIHUAN_GUIDE = "dguide"
        const val ZHUANPAN_GUIDE = "zguide"


        /**
         * Packs the user as a Serializable and the mode under the keys that onCreate reads back.
         */
        fun newInstance(user: User, desc: String): ExchangeMallFragment {
            val bundle = Bundle()
            bundle.putSerializable("user", user)
            bundle.putString("desc", desc)
            val fragment = ExchangeMallFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
