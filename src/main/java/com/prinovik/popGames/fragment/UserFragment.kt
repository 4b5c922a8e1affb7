/*
 * Shows one user's profile screen and sends taps on its views to other screens or to network
 * requests. The companion keeps one instance under the tag "user" in the R.id.me container.
 * showFragemt removes any earlier instance and adds a new hidden one; show and hide then only
 * change its visibility, so nothing appears until showFragemt has run. onCreate reads the User
 * from the arguments and onCreateView binds it into the layout. The two load methods send the
 * user's token to Retrofit calls on the IO scheduler and handle the replies on the main thread.
 */
package com.prinovik.popGames.fragment

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinovik.popGames.R
import com.prinovik.popGames.activity.MainActivity
import com.prinovik.popGames.databinding.MeLayoutBinding
import com.prinovik.popGames.model.FightItem
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.model.GloryItem
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

import org.json.JSONException
import org.json.JSONObject

//个人主页
class UserFragment : Fragment() {
    companion object {
        //创建实例
        fun showFragemt(parent: FragmentActivity, user: User?): UserFragment {
            // Typed as Any? so the same variable can later hold the new instance; a fragment found
            // under the tag is removed only if it is a UserFragment.
            var fragment: Any? = parent.supportFragmentManager.findFragmentByTag("user")
            if (fragment != null) {
                if (fragment is UserFragment) {
                    parent.supportFragmentManager.beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                }
            }
            fragment = UserFragment()
            val args = Bundle()
            // A null user is stored as is, and onCreate then leaves the user field null.
            args.putSerializable("data", user)
            fragment.arguments = args
            val transaction = parent.supportFragmentManager.beginTransaction()
            // replace swaps out whatever R.id.me holds, and the new fragment starts hidden until
            // show is called; commitAllowingStateLoss still commits after the activity has saved
            // its state, but then the change can be lost on restore.
            transaction.replace(R.id.me, fragment, "user")
            transaction.hide(fragment)
            transaction.commitAllowingStateLoss()
            return fragment
        }

        /**
         * Does nothing when no fragment is tagged "user"; hide below works the same way.
         */
        fun show(parent: FragmentActivity) {
            val fragment = parent.supportFragmentManager.findFragmentByTag("user")
            if (fragment != null) {
                parent.supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            }
        }

        fun hide(parent: FragmentActivity) {
            val fragment = parent.supportFragmentManager.findFragmentByTag("user")
            if (fragment != null) {
                parent.supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
            }
        }
    }


    var binding: MeLayoutBinding? = null
    var user: User? = null
    //接收参数
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast runs only when the argument is present, so a missing user leaves the field null
        // instead of throwing.
        if (arguments?.getSerializable("data") != null) {
            user = arguments?.getSerializable("data") as User
        }
    }

    /**
     * Sets the R.id.space view's height to the status bar height so the content starts below the
     * bar; that view's layout params must be ConstraintLayout params or the cast throws.
     */
    fun initStatusHeight(view: View){
        val statusBarHeight = Util.getStatusBarHeight(context)
        val view = view.findViewById<View>(R.id.space)
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.height = statusBarHeight
        view.layoutParams = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.me_layout,null)
        binding = MeLayoutBinding.bind(view)
        // The user is handed to the binding once here, when the view is created.
        binding?.user = user
        initStatusHeight(view)
        //个人信息点击事件
        view.findViewById<View>(R.id.imageView34).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                //跳转到个人资料界面
                UserInfoFragment.showFragemt(activity!!,user)
            }
        })
        //充值点击事件
        view.findViewById<View>(R.id.view9).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                //跳转到充值页面
                RechargeFragment.showFragemt(activity!!,user)
            }
        })
        //道具点击事件
        view.findViewById<View>(R.id.view10).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                //获取个人道具
               (activity as MainActivity).loadItems()
            }
        })
        //光荣瞬间
        view.findViewById<View>(R.id.textView44).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                //跳转到光荣瞬间页面
                loadGloryItems()
            }
        })

        //发现武馆
        view.findViewById<View>(R.id.textView45).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                //跳转到发现武馆页面
                if(activity != null&&activity is MainActivity){
                    val list = (activity as MainActivity).gameList
                    if(list!=null) {
                        // Keeps only games whose is_online equals 1, so a list with flags 1, 0, 1
                        // passes two games on; nothing opens when gameList is null.
                        val l = StreamSupport.stream(list).filter {
                            t -> t.is_online == 1 }.collect(Collectors.toList())
                        GameInfoListFragment.showFragemt(activity!!, user, l as ArrayList<GameItem>?)
                    }
                }
            }
        })
        //发现武林
        view.findViewById<View>(R.id.textView46).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                loadFightItems()
            }
        })
        return view
    }

    /**
     * Builds JSON holding the user token and game_id 0, URL-encodes its text and requests the
     * glory list; on success GloryFragment opens with the returned list, which may be null. With a
     * null user, org.json put drops the user_token key.
     */
    fun loadGloryItems(){
        val obj = JSONObject()
        try {
            obj.put("user_token",user?.token)
            obj.put("game_id",0)
            val str: String = Util.toURLEncoded(obj.toString())
            val d = RetrofitFactory.getInstance().getGloryList(str)
            d.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ArrayList<GloryItem>?>(activity,true,false){
                        override fun onSuccess(t: ArrayList<GloryItem>?) {
                            //处理并跳转到个人荣耀主页
                            GloryFragment.showFragemt(activity!!,user,t)
                        }

                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                        }
                    })
        } catch (e: JSONException) {
            // A JSONException from put only gets printed, and no request is sent.
            e.printStackTrace()
        }
    }

    /**
     * Sends the same token and game_id 0 payload as loadGloryItems, but to the fight-list request.
     */
    fun loadFightItems(){
        val obj = JSONObject()
        try {
            obj.put("user_token",user?.token)
            obj.put("game_id",0)
            val str: String = Util.toURLEncoded(obj.toString())
            val d = RetrofitFactory.getInstance().getFightList(str)
            d.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ArrayList<FightItem>?>(activity,true,false){
                        override fun onSuccess(t: ArrayList<FightItem>?) {
                        }

                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
