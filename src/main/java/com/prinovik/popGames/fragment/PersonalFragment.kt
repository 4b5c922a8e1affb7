/*
 * Shows the user's profile screen. The User passed in through the arguments Bundle is bound to the
 * layout. When the screen is first created, and again each time it is shown, the game record is
 * fetched and the status of each entry is drawn on a scrolling line chart. That response, together
 * with a stored preference, decides whether a one-time highlight guide pointing at the earn-more
 * button appears. The buttons open other fragments, each given the same user. Create it through
 * newInstance, because onCreate reads the user from the arguments that newInstance writes.
 */
package com.prinovik.popGames.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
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
import com.prinovik.popGames.databinding.FragmentPersonalBinding
import com.prinovik.popGames.model.GameRecordResult
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.SPUtils
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.widget.HighLightGuideView
import com.prinovik.popGames.widget.ScrollLineChart

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class PersonalFragment : Fragment() {
    private var user: User? = null
    /**
     * Copied from the record response's is_integral flag. showGuide shows the guide only while
     * this is true.
     */
    private var getIntegral: Boolean = false
    private var recordList: List<GameRecordResult.GameRecordBean>? = null
    private var recordData: GameRecordResult? = null
    /**
     * Status values in game_list order, handed to the chart.
     */
    private var chartList: ArrayList<Int>? = null
    private var mLineChart: ScrollLineChart? = null
    private var binding: FragmentPersonalBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key that newInstance writes, and the cast expects a User to be stored there.
        user = arguments?.getSerializable("user") as User
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_personal,null)
        binding = FragmentPersonalBinding.bind(root)
        // Binds the user fields now. The record is bound later, in onSuccess, once the request
        // returns.
        binding?.user = user

        mLineChart = root.findViewById(R.id.record_line_chart)

        return root
    }

    private fun loadRecord() {
        // The request body is a JSON object with the user's token and type 1. It is turned into a
        // string and passed through Util.toURLEncoded, and run returns that encoded string as the
        // argument.
        RetrofitFactory.getRetrofitService().getGameRecord(JSONObject().run {
            put("user_token", user?.token)
            put("type", 1)
            Util.toURLEncoded(toString())
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<GameRecordResult>(activity, true, false) {
                // Runs on the main thread because of observeOn, so views and the binding can be
                // updated here.
                override fun onSuccess(t: GameRecordResult) {
                    recordData = t
                    getIntegral = t.isIs_integral()
                    // Called after getIntegral is assigned, because showGuide reads that flag.
                    showGuide()
                    binding?.record = recordData
                    recordList = recordData?.game_list
                    // A new list on every load, so repeated loads do not append to earlier values.
                    // For example, statuses 1, 0, 1 give [1, 0, 1].
                    chartList = ArrayList()
                    if (recordList != null) {
                        recordList!!.forEach {
                            chartList?.add(it.status)
                        }
                        // Reached only when game_list is present. Otherwise the chart keeps
                        // whatever it showed before.
                        mLineChart?.setRecordList(chartList)
                    }
                }
            })
    }

    @Override
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again refreshes the record and updates HomeActivity's chips. The cast
        // requires the host activity to be a HomeActivity.
        if (!hidden) {
            loadRecord()
            (activity as HomeActivity).updateChips()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first load happens here, and later loads come from onHiddenChanged. The view!! calls
        // below rely on the root returned by onCreateView.
        loadRecord()
        view!!.findViewById<FrameLayout>(R.id.recharge_layout).setOnClickListener {
            RechargeNewFragment.showFragment(activity!!, user!!)
        }
        view!!.findViewById<FrameLayout>(R.id.withdraw_layout).setOnClickListener {
            TixianFragment.showFragemt(activity!!, user)
        }
        view!!.findViewById<LinearLayout>(R.id.userinfo_layout).setOnClickListener {
            SettingsFragment.Companion.showFragemt(activity!!, user)
        }
        view!!.findViewById<Button>(R.id.see_win_rank_btn).setOnClickListener {
            // The win-rank button passes 1 as RankFragment's third argument, and the reward-rank
            // button below passes 0.
            RankFragment.showFragemt(activity!!, user!!, 1)
        }

        view!!.findViewById<Button>(R.id.see_reward_rank_btn).setOnClickListener {
            RankFragment.showFragemt(activity!!, user!!, 0)
        }

        view!!.findViewById<TextView>(R.id.match_detail).setOnClickListener {
            FightInfoFragment.showFragemt(activity!!, user)
        }
        view!!.findViewById<Button>(R.id.earn_more_btn).setOnClickListener {
            // Passes false here, while a click on the guide in showGuide passes true.
            IntegralTaskFragment.showFragment(activity, user,false)
        }
    }

    /**
     * Kept so that guideDismiss can stop the animation started in showGuide.
     */
    private var animationDrawable: AnimationDrawable? = null
    private fun showGuide() {
        // Defaults to true, so the guide keeps appearing until the close listener stores false.
        val firstGuide = SPUtils.getByFileName(
            "user",
            "integral_guide",
            true
        ) as Boolean
        if (firstGuide && getIntegral) {
            view!!.findViewById<ImageView>(R.id.guide_text).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.guide_gif).visibility =
                View.VISIBLE
            view!!.findViewById<ImageView>(R.id.guide_gif)
                .setImageResource(R.drawable.guide_gif)
            // Mirrors the animated image horizontally.
            view!!.findViewById<ImageView>(R.id.guide_gif).scaleX = -1F
            // The drawable is cast as nullable, so start runs only if an AnimationDrawable was
            // set.
            animationDrawable =
                view!!.findViewById<ImageView>(R.id.guide_gif).drawable as AnimationDrawable?
            animationDrawable?.start()
            // The builder gets the guide text, the gif and the earn-more button, with style 0.
            guideView =
                com.prinovik.popGames.widget.HighLightGuideView.builder(activity)
                    .addHighLightGuidView(view!!.findViewById(R.id.guide_text))
                    .addHighLightGuidView(view!!.findViewById(R.id.guide_gif))
                    .addHighLightGuidView(view!!.findViewById(R.id.earn_more_btn))
                    .setHighLightStyle(0)
                    .setOnGuideClickListener(object : HighLightGuideView.OnGuideClickListener {
                        override fun onClick() {
                            // Opens the task screen with true and dismisses the guide. Only the
                            // close listener below stores false for the preference.
                            IntegralTaskFragment.showFragment(activity,user,true)
                            guideDismiss()
                        }
                    })
                    .setOnCloseListener(object : HighLightGuideView.OnCloseListener {
                        override fun onClose() {
                            guideDismiss()
                            SPUtils.putWithFileName(
                                "user",
                                "integral_guide",
                                false
                            )
                        }

                    })
            // Tells HomeActivity that a guide is on screen, and guideDismiss sets this back to
            // false.
            guideView?.show()
            (activity as HomeActivity).setGameGuiding(true)
        }
    }
    /**
     * Stays null until showGuide builds a guide. guideDismiss uses it to clean up.
     */
    private var guideView: HighLightGuideView? = null
    /**
     * Reverses showGuide: clears the overlay, hides both guide images, stops the animation and
     * resets HomeActivity's guiding flag.
     */
    private fun guideDismiss() {
        guideView?.cleanUp()
        view!!.findViewById<ImageView>(R.id.guide_text).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.guide_gif).visibility =
            View.GONE
        animationDrawable?.stop()
        (activity as HomeActivity).setGameGuiding(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(user: User) = PersonalFragment().apply {
            arguments = Bundle().apply {
                putSerializable("user", user)
            }
        }
    }
}
