/*
 * Shows a user's recharge history as a list. showFragemt removes any earlier instance tagged
 * "recharge_history", puts the User under "data" in the arguments, and adds a new fragment with
 * slide animations onto the back stack. onCreate reads that User back. onActivityCreated then
 * wires the back button, sends the user's token as URL-encoded JSON, and on the main thread either
 * fills the RecyclerView or shows the empty-state image.
 */
package com.prinovik.popGames.fragment

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prinovik.popGames.R
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.model.RechargeRecord
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.Util
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class RechargeHistoryFragment : BaseFragment() {
    var user: User? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments!!.getSerializable("data") != null) {
                // If no User was passed, user stays null, and the request below is sent with a
                // null token.
                user = arguments!!.getSerializable("data") as User
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recharge_history, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Views are looked up here, not in onCreate, because requireView() throws until
        // onCreateView has returned a view.
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener{
            back()
        }

        val title = requireView().findViewById<TextView>(R.id.title_text)
        title.text = "充值记录"
        val jsonObj = JSONObject()
        // With org.json, putting a null value removes the key, so a missing user produces "{}"
        // instead of a user_token entry.
        jsonObj.put("user_token",user?.token)
        // A string such as {"user_token":"abc"} is URL-encoded and sent as the single request
        // argument.
        var decode = Util.toURLEncoded(jsonObj.toString())
        RetrofitFactory.getRetrofitService().getRechargeRecord(decode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ArrayList<RechargeRecord>>(activity,true,false) {
                    override fun onSuccess(t: ArrayList<RechargeRecord>?) {
                        // A null or empty list falls to the else branch, which shows the "nothing"
                        // image and never sets an adapter.
                        if (t!=null&&t.size>0){
                            var layoutManager = LinearLayoutManager(context)
                            requireView().findViewById<RecyclerView>(R.id.record_list)?.let { it.layoutManager = layoutManager }
                            requireView().findViewById<RecyclerView>(R.id.record_list).setAdapter(object : CommonAdapter<RechargeRecord>(activity, R.layout.item_recharge_history,t){
                                override fun convert(holder: ViewHolder, bean: RechargeRecord, position: Int) {
                                    // Each row shows the point count with an X prefix, so point
                                    // 100 appears as "X100".
                                    holder.setText(R.id.record_gold,"X" + bean.point)
                                    holder.setText(R.id.record_money,getString(R.string.money)+" " + bean.money)
                                    // The raw pay_time is formatted by Util.getSpecificDate before
                                    // display.
                                    holder.setText(R.id.record_date,Util.getSpecificDate(bean.pay_time))
                                }
                            })
                            requireView().findViewById<ImageView>(R.id.nothing).visibility = View.GONE
                        }else{
                            //显示没有记录的logo
                            requireView().findViewById<ImageView>(R.id.nothing).visibility=View.VISIBLE
                        }
                    }
                })
    }

    companion object {
        fun showFragemt(parent: FragmentActivity, user: User?): RechargeHistoryFragment {
            // Any instance still tagged "recharge_history" is removed first, so repeated calls do
            // not stack several copies under the same tag.
            val f = parent.supportFragmentManager.findFragmentByTag("recharge_history")
            if (f != null && f is RechargeHistoryFragment) {
                parent.supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
            }
            val fragment = RechargeHistoryFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", user)
            fragment.arguments = bundle
            val transaction = parent.supportFragmentManager.beginTransaction()
            run {
                // The pop animations reuse the same pair, so going back also slides the screen out
                // to the right.
                transaction?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
            }
            transaction.add(R.id.content, fragment, "recharge_history")
            // With a back-stack entry, the back key pops this fragment instead of leaving the
            // activity.
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
            // commitAllowingStateLoss only schedules the transaction, so the returned fragment may
            // not be attached yet.
            return fragment
        }
    }
}
