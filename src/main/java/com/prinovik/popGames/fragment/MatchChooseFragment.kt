/*
 * Shows one game's three match tiers, the online count for each, a quick-start button and a
 * one-time guide overlay, and routes the player into a tier or to recharge. showFragemt puts the
 * user, game and config into the arguments, and onCreate reads them back. onActivityCreated then
 * runs initView, which fills the tier slots and starts the count request, and after that
 * showGuide. Each onResume refreshes the user's balances on the server. Only after that refresh
 * succeeds does getMatchInfo attach the quick-start click. chooseField, reached from tiers, the
 * guide and quick start, compares member_gold against a tier's limit before entering a game.
 */
package com.prinovik.popGames.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.prinovik.popGames.R
import com.prinovik.popGames.activity.HomeActivity
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.databinding.FragmentMatchChooseBinding
import com.prinovik.popGames.model.Config_list
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.model.MatchCount
import com.prinovik.popGames.model.MatchInfo
import com.prinovik.popGames.model.Match_type
import com.prinovik.popGames.model.UpdateChips
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.FrescoUtil
import com.prinovik.popGames.tools.SPUtils
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.widget.HighLightGuideView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

import org.json.JSONException
import org.json.JSONObject

class MatchChooseFragment : BaseFragment() {

    private var user: User? = null
    private var game_id: Int = 0
    private var gameItem: GameItem? = null
    private var guideView: HighLightGuideView? = null
    /**
     * Set by initView to the first tier in sorted order; it stays null when the config has no
     * match types, and then a guide click only dismisses the guide.
     */
    private var guideMatchtype: Match_type? = null
    private var animationDrawable: AnimationDrawable? = null
    /**
     * The order of these names decides which sorted tier fills layout slots 1, 2 and 3.
     */
    private var changci = arrayOf("新手场", "初级场", "中级场")
    private var match_info: MatchInfo? = null
    var binding: FragmentMatchChooseBinding? = null
    private var config: Config_list? = null
    /**
     * Reads the keys that showFragemt writes; game_id falls back to 0 when the game is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = arguments?.get("user") as User?
        gameItem = arguments?.get("game") as GameItem
        game_id = gameItem?.id ?: 0
        match_info = gameItem!!.match_info
        config = arguments?.get("config") as Config_list
    }

    /**
     * Binds the same User object that updateChips later changes in place, so the balances shown
     * come from that one instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_match_choose, null)
        binding = FragmentMatchChooseBinding.bind(v)
        binding?.user = user
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        showGuide()
    }

    /**
     * Runs after the view exists, since every lookup here uses requireView().
     */
    private fun initView() {
        val title = requireView().findViewById<TextView>(R.id.title_text)
        title.text = gameItem?.name
        FrescoUtil.setTu(Util.getImageUrl(gameItem?.icon), requireView().findViewById<SimpleDraweeView>(R.id.head_bg))
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener { back() }

        if (config != null && config!!.game != null && config!!.game!!.match_type != null) {
            // The comparator subtracts the index of each name in changci; names not in changci get
            // -1 and sort first. Example: names in the order 中级场, 新手场, 初级场 have indices 2, 0, 1
            // and come out as 新手场, 初级场, 中级场.
            val data = StreamSupport.stream(config?.game?.match_type).sorted { o1, o2 -> changci.indexOf(o1.name) - changci.indexOf(o2.name) }.collect(Collectors.toList())
            // Status 1 makes the slot enterable; any other status dims it to half alpha, hides its
            // count and shows a "coming soon" dialog on click.
            if (data[0].status == 1) {
                val cost1 = requireView().findViewById<TextView>(R.id.cost1)
                cost1.text = data[0].cost.toString()
                requireView().findViewById<TextView>(R.id.limit1).text = "门槛:" + data[0].limit
                requireView().findViewById<FrameLayout>(R.id.enter1).setOnClickListener { chooseField(data[0], false) }
            } else {//未开放
                requireView().findViewById<TextView>(R.id.online_num1).visibility = View.GONE

                requireView().findViewById<FrameLayout>(R.id.enter1).alpha = 0.5f
                requireView().findViewById<FrameLayout>(R.id.enter1).setOnClickListener { TipsDialog.showDialog(activity, "提示", "新手场即将开放，敬请期待!", "", "知道啦") }
            }
            if (data[1].status == 1) {
                requireView().findViewById<TextView>(R.id.cost2).text = data[1].cost.toString()
                requireView().findViewById<TextView>(R.id.limit2).text = "门槛:" + data[1].limit
                requireView().findViewById<FrameLayout>(R.id.enter2).setOnClickListener { chooseField(data[1], false) }
            } else {//未开放
                requireView().findViewById<TextView>(R.id.online_num2).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.enter2).alpha = 0.5f
                requireView().findViewById<FrameLayout>(R.id.enter2).setOnClickListener { TipsDialog.showDialog(activity, "提示", "初级场即将开放，敬请期待!", "", "知道啦") }

            }
            if (data[2].status == 1) {
                requireView().findViewById<TextView>(R.id.cost3).text = data[2].cost.toString()
                requireView().findViewById<TextView>(R.id.limit3).text = "门槛:" + data[2].limit
                requireView().findViewById<FrameLayout>(R.id.enter3).setOnClickListener { chooseField(data[2], false) }
            } else {//未开放
                requireView().findViewById<TextView>(R.id.online_num3).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.enter3).alpha = 0.5f
                requireView().findViewById<FrameLayout>(R.id.enter3).setOnClickListener { TipsDialog.showDialog(activity, "提示", "中级场即将开放，敬请期待!", "", "知道啦") }
            }
            // The first sorted tier whose quick_limit range holds the current gold picks the
            // quick-start image. If none holds it, the image is left as the layout set it. This
            // uses the balance passed in the arguments, before updateChips refreshes it.
            if (Util.isInQuickRange(data[0].quick_limit, user?.member_gold ?: 0L)) {
                val quickIv = requireView().findViewById<ImageView>(R.id.quick_start)
                quickIv.setImageResource(R.drawable.ksks1)
            } else if (Util.isInQuickRange(data[1].quick_limit, user?.member_gold ?: 0L)) {
                val quickIv = requireView().findViewById<ImageView>(R.id.quick_start)
                quickIv.setImageResource(R.drawable.ksks0)
            } else if (Util.isInQuickRange(data[2].quick_limit, user?.member_gold ?: 0L)) {
                val quickIv = requireView().findViewById<ImageView>(R.id.quick_start)
                quickIv.setImageResource(R.drawable.ksks)
            }
            // Slot indices in data must match the order used here, since updateViewCount writes
            // counts by index.
            updateViewCount(data)
            guideMatchtype = data[0]
        }
        if (game_id == 1009) {
            requireView().findViewById<ImageView>(R.id.friend_battle).visibility = View.GONE
        }
        // Mode 4001 is passed with -1 for both ids.
        requireView().findViewById<ImageView>(R.id.friend_battle).setOnClickListener { Util.gotoGame(activity, game_id, 4001, -1, -1, user, gameItem) }
    }
    private fun showGuide() {
        // The flag defaults to true, so the guide appears until either guide listener stores
        // false.
        val showGuide = SPUtils.getByFileName("user", "game_guide", true) as Boolean
        if (showGuide) {
            val gifImageView = requireView().findViewById<ImageView>(R.id.guide_text)
            gifImageView.visibility = View.VISIBLE
            val guide_gif = requireView().findViewById<ImageView>(R.id.guide_gif)
            guide_gif.visibility = View.VISIBLE
            // A negative scaleX mirrors the animated hint horizontally.
            requireView().findViewById<ImageView>(R.id.guide_gif).scaleX = -1f
            requireView().findViewById<ImageView>(R.id.guide_gif).setImageResource(R.drawable.guide_gif)
            animationDrawable = requireView().findViewById<ImageView>(R.id.guide_gif).drawable as AnimationDrawable?
            animationDrawable?.start()
            // A click on the guide enters guideMatchtype with needGuide set, so the game opens in
            // mode 6001. The guide is then dismissed and the flag cleared. Closing the guide skips
            // the game entry.
            guideView = HighLightGuideView.builder(activity)
                    .addHighLightGuidView(requireView().findViewById<ImageView>(R.id.guide_text)).setHighLightStyle(0)
                    .addHighLightGuidView(requireView().findViewById<ImageView>(R.id.guide_gif)).setHighLightStyle(2)
                    .addHighLightGuidView(requireView().findViewById<FrameLayout>(R.id.enter1)).setHighLightStyle(0)
                    .setOnGuideClickListener { guideMatchtype?.let { chooseField(it, true) };guideDismiss();SPUtils.putWithFileName("user", "game_guide", false) }
                    .setOnCloseListener { guideDismiss();SPUtils.putWithFileName("user", "game_guide", false) }
            guideView?.show()
            (activity as HomeActivity).setGameGuiding(true)
        }
    }

    /**
     * Undoes showGuide: it hides both guide images, stops the animation and clears the guiding
     * flag on HomeActivity.
     */
    private fun guideDismiss() {
        guideView?.cleanUp()
        requireView().findViewById<ImageView>(R.id.guide_text).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.guide_gif).visibility = View.GONE
        animationDrawable?.stop()
        (activity as HomeActivity).setGameGuiding(false)

    }

    /**
     * Posts the user's token with game_app_id 0 as URL-encoded JSON. The request runs on the io
     * scheduler and the result is handled on the main thread. A JSONException is only printed.
     */
    private fun updateChips() {
        try {
            val param = JSONObject()
            param.put("user_token", user!!.token)
            param.put("game_app_id", 0)
            val paramEncode = Util.toURLEncoded(param.toString())
            RetrofitFactory.getInstance().updateChips(paramEncode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<UpdateChips>(activity, false, false) {
                        override fun onSuccess(chips: UpdateChips) {
                            // Overwrites the balances on the shared User object, so later
                            // chooseField checks see the fresh gold.
                            user!!.member_rmb = chips.rmb
                            user!!.member_gold = chips.pao_gold
                            // The response can arrive after the view is gone, and getMatchInfo
                            // needs requireView().
                            if (view != null) getMatchInfo()
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Filters the tiers in the config's own order, not the changci order, by whether quick_limit
     * holds the gold, and keeps the last match. With no match, a quick-start click opens recharge
     * instead of a tier.
     */
    fun getMatchInfo() {
        if (config != null && config!!.game != null && config!!.game!!.match_type != null) {
            var data = StreamSupport.stream(config?.game?.match_type)
                    .filter { o -> Util.isInQuickRange(o.quick_limit, user?.member_gold ?: 0L) }.collect(Collectors.toList())
            val matchInfo = if (data != null && data.size > 0) data[data.size - 1] else null
            val quickIv = requireView().findViewById<ImageView>(R.id.quick_start)
            quickIv?.setOnClickListener { if (matchInfo == null) gotoRecharge() else chooseField(matchInfo, false) }
        }
    }

    /**
     * Confirming the dialog opens RechargeNewFragment for this user.
     */
    internal fun gotoRecharge() {
        TipsDialog.showDialog(activity,
                "温馨提示", "豆子不够玩当前场次啦,快去充值豆子吧！", "先告辞", "充值豆子").tipsOnClickListener = object : TipsOnClickListener {
            override fun OnClick() {
                RechargeNewFragment.showFragment(activity!!, user!!)
            }
        }
    }

    /**
     * Fetches per-tier counts for this game. For each slot it writes the count of the first list
     * entry whose match_type_id equals that tier's id. Slots past index 2 are ignored.
     */
    private fun updateViewCount(matchData: List<Match_type>) {
        try {
            val param = JSONObject()
            param.put("user_token", user?.token)
            param.put("game_id", game_id)
            val paramEncode1 = Util.toURLEncoded(param.toString())
            RetrofitFactory.getInstance().getViewCount(paramEncode1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<MatchCount>(activity, false, false) {
                override fun onSuccess(t: MatchCount?) {
                    // Skips the update if the view was destroyed while the request was in flight.
                    if (t != null && view != null) {

                        for (i in matchData.indices) {
                            for (item in t.list!!) {
                                if (item.match_type_id == matchData[i].id) {
                                    when (i) {
                                        0 -> requireView().findViewById<TextView>(R.id.online_num1).text = item.count!!.toString()
                                        1 -> requireView().findViewById<TextView>(R.id.online_num2).text = item.count!!.toString()
                                        2 -> requireView().findViewById<TextView>(R.id.online_num3).text = item.count!!.toString()
                                    }
                                    break
                                }
                            }
                        }
                    }
                }

                override fun onFailure(code: Int, errMsg: String?) {
                    super.onFailure(code, errMsg)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    /**
     * Compares gold against num[0] and num[1] from Util.getNum on the tier's limit. Example with
     * num = [1000, 50000]: 500 gold opens recharge, and 20000 enters the chosen tier. 80000 looks
     * for the last tier whose limit range holds 80000. Mode 6001 is used when needGuide is set,
     * otherwise 1002.
     */
    internal fun chooseField(matchData: Match_type?, needGuide: Boolean) {
        val num = Util.getNum(matchData?.limit)
        if ((user?.member_gold ?: 0L) >= num[0]) {
            if ((user?.member_gold ?: 0L) > num[1]) {
                val match_type = config?.game?.match_type
                // Unlike getMatchInfo, this filter tests limit rather than quick_limit.
                var data = StreamSupport.stream(match_type)
                        .filter { o -> Util.isInQuickRange(o.limit, user?.member_gold ?: 0L) }.collect(Collectors.toList())
                val matchInfo = if (data != null && data.size > 0) data[data.size - 1] else null
                if (matchInfo != null) {
                    // If the best fitting tier differs from the chosen one, a dialog offers to
                    // move to it, and confirming enters that tier instead. If no tier fits,
                    // nothing happens.
                    if (matchInfo.id != matchData!!.id) {
                        TipsDialog.showDialog(activity,
                                "温馨提示", "您的段位已炉火纯青，别在新手区虐菜啦，去高级场赚更多豆子吧", "考虑一下", "去高级场").setTipsOnClickListener(object : TipsOnClickListener {
                            override fun OnClick() {
                                Util.gotoGame(activity, game_id, if (needGuide) 6001 else 1002, matchInfo.id, -1, user, gameItem)
                            }
                        })
                    } else {
                        Util.gotoGame(activity, game_id, if (needGuide) 6001 else 1002, matchInfo.id, -1, user, gameItem)
                    }
                }
            } else {
                Util.gotoGame(activity, game_id, if (needGuide) 6001 else 1002, matchData?.id, -1, user, gameItem)

            }
        } else {
            gotoRecharge()
        }

    }


    /**
     * Runs on every return to the fragment, so balances and the quick-start target follow
     * recharges made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        updateChips()
    }

    companion object {
        /**
         * Removes any fragment already tagged "match_choose", then adds a new one with the given
         * arguments into R.id.content.
         */
        fun showFragemt(parent: FragmentActivity, user: User, game: GameItem, config: Config_list): MatchChooseFragment {
            val fragment = parent.supportFragmentManager.findFragmentByTag("match_choose")
            if (fragment != null && fragment is MatchChooseFragment) {
                parent.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            val dialog = MatchChooseFragment()
            val mBundle = Bundle()
            mBundle.putSerializable("user", user)
            mBundle.putSerializable("game", game)
            mBundle.putSerializable("config", config)
            dialog.arguments = mBundle
            val fragmentTransaction = parent.supportFragmentManager.beginTransaction()
            // The same slide animations apply to entering, exiting and popping the back stack.
            fragmentTransaction?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
            fragmentTransaction.add(R.id.content, dialog, "match_choose")
            // The back stack entry lets a back press pop this fragment.
            fragmentTransaction.addToBackStack(null)
            // commitAllowingStateLoss lets the transaction commit even after the activity has
            // saved its state. It can be lost if that state is later restored.
            fragmentTransaction.commitAllowingStateLoss()
            return dialog
        }
    }

}
