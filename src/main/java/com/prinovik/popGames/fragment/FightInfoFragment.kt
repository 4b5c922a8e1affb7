/*
 * Shows a user's game history as a list in a full-screen fragment. showFragemt removes any earlier
 * FightInfoFragment tagged "fight", then adds a new one with the User stored as "data" and puts it
 * on the back stack. onCreate reads the user back and onCreateView binds it to the layout.
 * onActivityCreated sets up the back button, the title and the list's layout manager, then calls
 * loadRecord. loadRecord requests the records off the main thread and builds the list adapter on
 * the main thread when the response arrives.
 */
package com.prinovik.popGames.fragment

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.prinovik.popGames.R
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.databinding.FragmentFightBinding
import com.prinovik.popGames.model.GameRecordResult
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.FrescoUtil
import com.prinovik.popGames.tools.Util
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlin.math.abs
import org.json.JSONObject

class FightInfoFragment : BaseFragment() {

    /**
     * Replaced by each successful response. The adapter is built from this list.
     */
    var recordList: ArrayList<GameRecordResult.GameRecordBean>? = null
    var user: User? = null
    var binding: FragmentFightBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both checks are needed so the cast below never runs on a missing value; without them
        // user stays null.
        if (arguments != null && arguments?.getSerializable("data") != null){
            user = arguments?.getSerializable("data") as User
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_fight, null)

        binding = FragmentFightBinding.bind(view)
        // Layout expressions read the user through the binding, so this must be set before the
        // view is shown.
        binding?.user = user


        return view
    }

    /**
     * Builds a JSON body from the user's token and a fixed type, URL-encodes its text and sends it
     * as the single request argument.
     */
    private fun loadRecord() {
        val jsonObject = JSONObject()

        jsonObject.put("user_token", user?.token)
        jsonObject.put("type", 2)

        val encodeString = Util.toURLEncoded(jsonObject.toString())

        // Work is subscribed on the io scheduler and observed on the main thread, so onSuccess may
        // touch views directly.
        RetrofitFactory.getRetrofitService().getGameRecord(encodeString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<GameRecordResult>(activity, true, false) {

                    override fun onSuccess(t: GameRecordResult) {
                        // If the list is null or empty, nothing below runs, and the "nothing"
                        // image and the empty list stay as inflated.
                        recordList = t!!.game_list as ArrayList<GameRecordResult.GameRecordBean>?

                        if (recordList != null && recordList!!.size != 0){

                            // The response can arrive after the view is gone; returning here skips
                            // all view work.
                            val rootView = this@FightInfoFragment.view ?: return
                            rootView.findViewById<ImageView>(R.id.nothing)?.visibility = View.GONE

                            val listview = rootView.findViewById<RecyclerView>(R.id.history_list)
                            listview.adapter = object : CommonAdapter<GameRecordResult.GameRecordBean>(mContext, R.layout.item_histoty_list, recordList) {


                                override fun convert(holder: ViewHolder?, resultBean: GameRecordResult.GameRecordBean?, position: Int) {
                                    if (holder != null && resultBean != null) {

                                        // A type of 2 shows match_layout and a type of 7 shows
                                        // champion_layout with the rank. Any other value changes
                                        // neither layout's visibility.
                                        if (resultBean.game_type == 2) {
                                            holder.setVisible(R.id.match_layout, true)
                                            holder.setVisible(R.id.champion_layout, false)
                                        } else if (resultBean.game_type == 7) {
                                            holder.setVisible(R.id.match_layout, false)
                                            holder.setVisible(R.id.champion_layout, true)

                                            holder.setText(R.id.rank_text, resultBean.rank!!.toString())

                                            var paint = holder.getView<TextView>(R.id.rank_text).paint
                                            // The gradient runs vertically from y 0 to the text
                                            // size, from text_gradient_2 at the top to
                                            // text_gradient_1 at the bottom, and CLAMP repeats the
                                            // edge colours past it. For example, a 48px text size
                                            // gives a gradient over 0..48px.
                                            var shader = LinearGradient(0F, 0F, 0F, paint.textSize, ContextCompat.getColor(mContext, R.color.text_gradient_2), ContextCompat.getColor(mContext, R.color.text_gradient_1), Shader.TileMode.CLAMP)
                                            holder.getView<TextView>(R.id.rank_text).paint.shader = shader

                                            // Same gradient for the second label, measured against
                                            // that label's own text size.
                                            paint = holder.getView<TextView>(R.id.no_text).paint
                                            shader = LinearGradient(0F, 0F, 0F, paint.textSize, ContextCompat.getColor(mContext, R.color.text_gradient_2), ContextCompat.getColor(mContext, R.color.text_gradient_1), Shader.TileMode.CLAMP)
                                            holder.getView<TextView>(R.id.no_text).paint.shader = shader
                                        }
                                        FrescoUtil.setTu(Util.getImageUrl(resultBean.otherIcon), holder.getView<SimpleDraweeView>(R.id.img))
                                        // A status of 1 picks slicon, 0 picks sbicon, and any
                                        // other value picks pjicon.
                                        holder.setImageResource(R.id.result_icon, if (resultBean.status == 1) R.drawable.slicon else if (resultBean.status == 0) R.drawable.sbicon else R.drawable.pjicon)
                                        holder.setText(R.id.match_name, resultBean.gameName + resultBean.game_desc)
                                        // abs drops the sign, so an entry_fee of -10 is shown as
                                        // 10 after the label.
                                        holder.setText(R.id.entry_fee_text, "门票:" + abs(resultBean.entry_fee))
                                        holder.setText(R.id.nick_text, resultBean.otherName)
                                        holder.setText(R.id.integral_add, "+" + resultBean.reward_integral.toString())
                                        // A negative value keeps its own minus sign (-5 shows
                                        // "-5"), while zero or positive gets a "+" prefix (0 shows
                                        // "+0").
                                        holder.setText(R.id.douzi_or_hongbao_add,
                                                if (resultBean.cost_pao_gold < 0) resultBean.cost_pao_gold.toString()
                                                else "+" + resultBean.cost_pao_gold.toString()
                                        )

                                    }
                                }

                            }
                        }
                    }


                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view exists here because onCreateView has returned.
        view!!.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                back()
            }

        })

        val titleText = view!!.findViewById<TextView>(R.id.title_text)
        titleText.text = "历史比赛"
        // The layout manager is set before loadRecord, so the adapter added later has one to use.
        view!!.findViewById<RecyclerView>(R.id.history_list).layoutManager = LinearLayoutManager(context)

        loadRecord()

    }

    companion object {
        /**
         * Shows a new history fragment over R.id.content and returns it.
         */
        fun showFragemt(parent: FragmentActivity, user: User?): FightInfoFragment {

            //首先判断是否已经有兴起的详情或者历史战绩弹窗
            val oldFragment = parent.supportFragmentManager.findFragmentByTag("fight")
            if (oldFragment != null) {
                if (oldFragment is FightInfoFragment) {
                    // Only an existing FightInfoFragment under the tag is removed. Any other
                    // fragment with that tag is left in place.
                    parent.supportFragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
                }

            }

            val fragment = FightInfoFragment()

            val bundle = Bundle()
            bundle.putSerializable("data", user)
            fragment.arguments = bundle

            val fm = parent.supportFragmentManager.beginTransaction()
            // The same pair of animations is used for adding, removing and popping the back stack.
            fm?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
            fm.add(R.id.content, fragment, "fight")
            fm.addToBackStack(null)
            // Allowing state loss lets this commit run even after the activity has saved its
            // state, but the change can then be lost on restore.
            fm.commitAllowingStateLoss()
            return fragment
        }
    }

}
