/*
 * Shows a user's profile details and lets them set a birth date or log out, as a fragment pushed
 * onto the back stack in R.id.content with slide animations. showFragemt drops any earlier
 * instance tagged "userinfo" and adds a new one that carries the User in its arguments. onCreate
 * reads that User back, and onCreateView binds it, wires the back, date-picker and logout views,
 * and requests the user's age from the server. A picked date becomes an age stored on the
 * fragment's User, and the birth date is sent through updateUser. gotoMain blanks the stored login
 * values and restarts MainActivity.
 */
package com.prinovik.popGames.fragment

import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import com.prinovik.popGames.R
import com.prinovik.popGames.activity.MainActivity
import com.prinovik.popGames.databinding.FragmentUserinfoBinding
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.SPUtils
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.widget.PickTimeView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class UserInfoFragment : Fragment(){
    companion object{
        fun showFragemt(parent: FragmentActivity,user:User?):UserInfoFragment{
            var fragment : Any? = parent.supportFragmentManager.findFragmentByTag("userinfo");
            if (fragment != null){
                if (fragment is UserInfoFragment) {
                    parent.supportFragmentManager.beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss();
                }
            }
            fragment = UserInfoFragment()
            var args = Bundle()
            args.putSerializable("data",user)
            fragment.arguments = args
            var transaction = parent.supportFragmentManager.beginTransaction()

            // The four arguments are enter, exit, pop-enter and pop-exit, so the same slide pair
            // is used both when the screen is pushed and when it is popped.
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right
            , R.anim.enter_from_right, R.anim.exit_to_right);
            // add keeps the screen underneath in place, and addToBackStack(null) lets Back undo
            // this transaction.
            transaction.add(R.id.content, fragment, "userinfo")
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }

    var binding : FragmentUserinfoBinding? = null
    var user:User? = null
    /**
     * Passed to PickDateDialog as its starting time; nothing in this class changes it from 0.
     */
    var time : Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user stored under "data" by showFragemt may be null.
        user = arguments?.getSerializable("data") as User?

    }

    /**
     * Same status-bar spacing as in UserFragment; the R.id.space view must sit in a
     * ConstraintLayout.
     */
    fun initStatusHeight(view: View){
        val statusBarHeight = Util.getStatusBarHeight(context)
        val view = view.findViewById<View>(R.id.space)
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.height = statusBarHeight
        view.layoutParams = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_userinfo,null)
        binding = FragmentUserinfoBinding.bind(view)
        binding?.user = user
        view.findViewById<ImageView>(R.id.imageView7).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Removes this fragment with the slide animation and then pops the back-stack
                // entry that added it; both operations are queued, not run at once.
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right
                        , R.anim.enter_from_right, R.anim.exit_to_right)
                transaction?.remove(this@UserInfoFragment)?.commitAllowingStateLoss()
                activity?.supportFragmentManager?.popBackStack()
            }
        })
        // Requests the age again each time the view is created.
        getUserAge()

        view.findViewById<View>(R.id.textView44).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val dialogFragment = PickDateDialog.showDialog(this@UserInfoFragment, time)
                dialogFragment.setListener(object : PickTimeView.onSelectedChangeListener {
                    override fun onSelected(pickTimeView: PickTimeView?, timeMillis: Long) {
                        val date = Date(timeMillis)
                        // The pattern gives a four-digit year, then a two-digit month and day,
                        // using the device's default time zone; format accepts the Long millis as
                        // a Number.
                        val format = SimpleDateFormat("yyyy-MM-dd");
                        val age = Util.getAge(date);
                        // Any age from Util.getAge that is -1 or lower is rejected with a toast,
                        // and nothing is stored or sent.
                        if (age <= -1) {
                            Toast.makeText(context, "请选择正确的出生日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The local age changes before the server call, whether or not the update
                        // later succeeds.
                        user?.age = age
                        updateUser(age,format.format(timeMillis))
                    }
                })
            }
        })
        view.findViewById<View>(R.id.textView80).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                gotoMain()
            }
        })
        return view
    }

    // Clears the stored login and restarts the main screen
    fun gotoMain() {
        // Overwrites both stored values in the "user" preferences file with empty strings.
        SPUtils.putWithFileName(
                "user",
                "currentUser",""
        )
        SPUtils.putWithFileName(
                "user",
                "refresh_token",""
        )
        val intent = Intent(activity, MainActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the
        // task, and this activity then finishes itself.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Unlike the other requests, the JSON is not URL-encoded; it travels as the wxparams field
     * next to client_time, which holds the current epoch milliseconds as a decimal string.
     */
    fun updateUser(age: Int, birth: String) {
        val obj = JSONObject()
        try {
            obj.put("user_token", user?.token)
            obj.put("birth", birth)
            obj.put("game_id", 0)
            val str = obj.toString();
            val map: MutableMap<String?, String?> =HashMap()
            map["client_time"] = System.currentTimeMillis().toString()
            map["wxparams"]= str
            RetrofitFactory.getInstance().updateUser(map)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<String?>(activity,false,false) {
                        override fun onSuccess(t: String?) {
                        }

                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the URL-encoded token and reads back a User whose age replaces the local one.
     */
    fun getUserAge() {
        val obj = JSONObject()
        try {
            obj.put("user_token", user?.token)
            val str: String = Util.toURLEncoded(obj.toString())
            val d: Observable<User?> = RetrofitFactory.getInstance().getUserAge(str)
            d.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<User?>(activity,false,false) {
                        override fun onSuccess(t: User?) {
                            // Replies that arrive after the fragment has been destroyed are
                            // ignored; a null body sets the age to 24.
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                user?.age = if (t != null) t.age else 24
                            }
                        }

                        override fun onFailure(code: Int, message: String?) {
                            // Failures are reported only while the fragment is still at least
                            // CREATED.
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                super.onFailure(code, message)
                            }
                        }

                    })
        } catch (e: JSONException) {
            // A JSONException is only printed, and the age is not requested.
            e.printStackTrace()
        }
    }
}
