/*
 * Shows the settings screen for a User handed in through the fragment arguments. onCreate reads
 * that user, onCreateView binds it to the layout, and onActivityCreated wires the rows and buttons
 * to other screens. Logging out goes through a confirmation dialog before stored values are
 * cleared and LoginActivity is started. showFragemt is the entry point: it builds the arguments
 * and adds the fragment to the host's content container.
 */
package com.prinovik.popGames.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.prinovik.popGames.R
import com.prinovik.popGames.activity.LoginActivity
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.databinding.FragmentSettingsBinding
import com.prinovik.popGames.model.User
import com.prinovik.popGames.tools.SPUtils
import com.prinovik.popGames.tools.T
import com.prinovik.popGames.tools.Util

class SettingsFragment : BaseFragment() {

    /**
     * Set in onCreateView; stays null until the view exists.
     */
    var binding: FragmentSettingsBinding?=null
    var user: User?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user stored under "data" by showFragemt may be null.
        user = arguments?.getSerializable("data") as User?
    }

    fun initStatusHeight(view: View) {
        val statusHeight = Util.getStatusBarHeight(context)
        val space = view.findViewById<View>(R.id.space)
        val params = space.layoutParams as LinearLayout.LayoutParams
        params.height = statusHeight
        space.layoutParams = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without a parent, so the container's layout params are not applied
        // to the root of fragment_settings.
        val view = inflater.inflate(R.layout.fragment_settings, null)
        binding=FragmentSettingsBinding.bind(view)
        // onCreate runs before onCreateView, so the user read from the arguments is already set
        // when it is bound here.
        binding?.user=user

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The non-null assertions hold because onCreateView always returns the inflated view.
        val title_text=view!!.findViewById<TextView>(R.id.title_text)
        title_text.text="个人与设置"
        val back_btn=view!!.findViewById<AppCompatImageView>(R.id.back_btn)
        back_btn.setOnClickListener{
            back()
        }
        val logout_btn=view!!.findViewById<Button>(R.id.logout_btn)
        // The logout button only opens the confirmation dialog; nothing is cleared until the user
        // confirms there.
        logout_btn.setOnClickListener{
            gotoMain()
        }

        val about_us_layout=view!!.findViewById<FrameLayout>(R.id.about_us_layout)
        about_us_layout.setOnClickListener{
            AboutUsFragment.showFragment(activity)
        }

        val userinfo_layout=view!!.findViewById<FrameLayout>(R.id.userinfo_layout)
        userinfo_layout.setOnClickListener {
            // Passes on the same user reference this screen holds, including null.
            UserInfoFragment.showFragemt(activity!!,user)
        }

        val feedback_layout=view!!.findViewById<FrameLayout>(R.id.feedback_layout)
        feedback_layout.setOnClickListener {
            FeedbackFragment.showFragment(activity!!)
        }

        val clear_cache_layout=view!!.findViewById<FrameLayout>(R.id.clear_cache_layout)
        clear_cache_layout.setOnClickListener {
            T.showShort(mContext,"清理成功")
        }


    }

    private fun gotoMain(){
            TipsDialog.showDialog(activity,"温馨提示","您将退出账号","考虑一下","退出账号").setTipsOnClickListener(object : TipsOnClickListener {
                // Runs only when the confirming button of the dialog is pressed.
                override fun OnClick() {
                    // Both keys in the "user" file are overwritten with empty strings before
                    // LoginActivity starts.
                    SPUtils.putWithFileName("user","currentUser","");
                    SPUtils.putWithFileName("user","refresh_token","");
                    val intent = Intent(activity, LoginActivity::class.java);
                    // With CLEAR_TOP, if LoginActivity is already in the task, the activities
                    // above it are removed; finish() then closes the current host as well.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                    startActivity(intent);
                    activity?.finish();
                }

            })
    }

    companion object {
        fun showFragemt(parent: FragmentActivity,user: User?):SettingsFragment{
            // Any earlier instance under the "settings" tag is removed in its own transaction
            // first, so repeated calls leave one fragment with that tag.
            var fragment = parent.supportFragmentManager.findFragmentByTag("settings");
            if (fragment!=null&&fragment is SettingsFragment){
                parent.supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }

            fragment = SettingsFragment()
            val bundle = Bundle()
            bundle.putSerializable("data",user)
            fragment.arguments = bundle
            val fragmentTransaction = parent.supportFragmentManager
                .beginTransaction()
            // The four animations cover enter, exit, pop-enter and pop-exit, so Back plays the
            // reverse slide.
            fragmentTransaction?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
            fragmentTransaction.add(R.id.content,fragment,"settings")
            // Adding to the back stack lets Back pop this add and return to the screen underneath.
            fragmentTransaction.addToBackStack(null)
            // commitAllowingStateLoss commits even after the host has saved its state, but the
            // transaction may then be lost if the activity is recreated.
            fragmentTransaction.commitAllowingStateLoss()
            return fragment
        }
    }

}
