/*
 * Runs the cash-withdrawal screen for a User passed through the "user" argument. An input filter
 * built from the user's balance limits what can be typed. A text watcher sets the binding's type
 * and enables the submit view textView65 only for a valid amount. A throttled click on textView65
 * sends the amount through tixian; on success the field is cleared and the user's balance is
 * replaced with the returned new balance. The other links fetch the game list, hand off to
 * HomeActivity, or open IntegralTaskFragment. showFragemt adds the screen, and onPause hides the
 * keyboard.
 */
package com.prinovik.popGames.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.prinovik.popGames.R
import com.prinovik.popGames.activity.HomeActivity
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.databinding.FragmentTixianBinding
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.model.TixianResult
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.EditInputFilter
import com.prinovik.popGames.tools.T
import com.prinovik.popGames.tools.Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_tixian.*

import org.json.JSONException
import org.json.JSONObject

class TixianFragment : BaseFragment() {

    /**
     * binding.type drives the hint state: 0 for no message, 1 for an amount below the minimum, 2
     * for an amount above the balance.
     */
    var binding:FragmentTixianBinding?=null
    var user:User?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tixian, null)
        binding= FragmentTixianBinding.bind(view)
        // Starts at 0 so no hint is shown before anything is typed.
        binding?.type=0
        // The user stored under "user" by showFragemt may be null.
        user = arguments?.getSerializable("user") as User?
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val back_btn=view!!.findViewById<AppCompatImageView>(R.id.back_btn)
        back_btn.setOnClickListener{
            back()
        }
        val title_text=view!!.findViewById<TextView>(R.id.title_text)
        title_text.text="现金提现"

        // The balance is read once here, falling back to 0 when the user or its balance is null.
        val filter = EditInputFilter(user?.member_rmb?:0f)
        // editText, textView65 and the other synthetic views resolve against the fragment's view,
        // which is why they are wired here after onCreateView has run.
        editText?.filters = arrayOf<InputFilter>(filter)

        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Emptying the field resets the hint and disables submit.
                if (TextUtils.isEmpty(s)){
                    binding?.type=0
                    textView65?.isEnabled=false
                    return
                }

                val balance = user?.member_rmb?:0f
                // Example with a balance of 20: "3" gives type 1, "25" gives type 2, and "10"
                // gives type 0 with submit enabled; exactly 5 and exactly 20 are both accepted.
                val rmb = s.toString().toFloat()

                // type 1: below the minimum amount, type 2: above the balance
                if (rmb<5){
                    binding?.type=1
                    textView65?.isEnabled=false
                }else if (rmb>balance){
                    binding?.type=2
                    textView65?.isEnabled=false
                }else{
                    binding?.type=0
                    textView65?.isEnabled=true
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        binding?.user=user

        // throttleFirst passes the first click in each 2-second window and drops the rest, so
        // quick repeated taps send one request.
        RxView.clicks(textView65)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Any>{
                override fun accept(it: Any) {
                    // This guard means toFloat is only reached with non-empty text.
                    if (TextUtils.isEmpty(editText?.text)){
                        T.showShortCenter(mContext,"请输入提现金额")
                        return
                    }
                    tixian(editText?.text?.toString()?.toFloat())
                }

            })

        textView64.setOnClickListener {

            // Fills the field with the whole balance; setText runs the filter and then the
            // watcher, as typed input does.
            editText?.setText(user?.member_rmb.toString())
        }

        to_gall_game.setOnClickListener {
            gotoGamePage()
        }

        to_championship.setOnClickListener {
            (activity as HomeActivity).gotoChampionship()
        }

        to_zhuanpan.setOnClickListener {
            IntegralTaskFragment.showFragment(activity,user,false)
        }
    }

    /**
     * Sends the token and platform 2 as URL-encoded JSON, runs the request on the io scheduler and
     * handles the result on the main thread. AllGameFragment opens only for a non-empty list;
     * otherwise nothing happens.
     */
    private fun gotoGamePage(){
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_token", user?.token)
            jsonObject.put("platform", 2)
            RetrofitFactory.getRetrofitService().getGameList(Util.toURLEncoded(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ArrayList<GameItem>>(activity,true,false){
                    override fun onSuccess(t: ArrayList<GameItem>?) {
                        if (t!=null&&t.size>0){
                            AllGameFragment.showFragemt(activity!!,user,t)
                        }

                    }

                })
        } catch (e: JSONException) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the withdrawal payload with type 3, zero game ids and the amount. The payload travels
     * as a JSON string under "wxparams", next to "client_time", the device clock in milliseconds
     * at send time.
     */
    fun tixian(money:Float?){
        val wxparams = JSONObject()
        try {
            wxparams.put("user_token", user?.token)
            wxparams.put("game_id", 0)
            wxparams.put("game_app_id", 0)
            wxparams.put("type", 3)
            wxparams.put("money", money)
            val json = wxparams.toString()
            val maps = HashMap<String, String>()
            val date = System.currentTimeMillis()
            maps.put("client_time", date.toString())
            maps["wxparams"] = json

            RetrofitFactory.getInstance().tixian(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<TixianResult>(activity,true,false){
                    override fun onSuccess(t: TixianResult?) {
                        // The block runs only for a non-null result. Clearing the field fires the
                        // watcher, which resets type to 0 and disables submit.
                        t?.run {
                            editText?.setText("")
                            // The user object's balance is replaced with the server's new_balance,
                            // not computed locally.
                            user?.member_rmb=t.new_balance
                            TipsDialog.showDialog(activity,"提现成功","提现金额将在1小时内到达该微信零钱，请注意查收。","","确定")
                        }
                    }

                    // Failures are left entirely to BaseObserver's handling.
                    override fun onFailure(
                        errorCode: Int,
                        msg: String?
                    ) {
                        super.onFailure(errorCode, msg)
                    }

                })

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    /**
     * Hides the keyboard for whichever view has focus; if no view is focused, it does nothing.
     */
    fun closeSoft() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        val view = activity?.currentFocus;
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0);
        }
    }

    /**
     * Hiding the keyboard here keeps it from staying open after this screen is paused or left.
     */
    override fun onPause() {
        super.onPause()
        closeSoft()
    }

    companion object {
        /**
         * Follows the same pattern as SettingsFragment: an earlier "tixian" instance is removed,
         * and the new one is added with the user under "user", slide animations and a back-stack
         * entry.
         */
        fun showFragemt(parent: FragmentActivity,user: User?):TixianFragment{
            var fragment = parent.supportFragmentManager.findFragmentByTag("tixian");
            if (fragment!=null&&fragment is TixianFragment){
                parent.supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }

            fragment = TixianFragment()
            val bundle = Bundle()
            bundle.putSerializable("user",user)
            fragment.arguments = bundle
            val fragmentTransaction = parent.supportFragmentManager
                .beginTransaction()
            fragmentTransaction?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
            fragmentTransaction.add(R.id.content,fragment,"tixian")
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commitAllowingStateLoss()
            return fragment
        }
    }

}
