/*
 * Displays a full-screen guide page that slides in from the right over the activity's content
 * container and sits on the back stack. A click on imageView7 removes the fragment with the same
 * slide animations and pops the back stack. The background image is loaded through
 * FrescoUtil.setTu from a fixed remote address. showFragemt drops any earlier MoneyGuideFragment
 * before adding a new one.
 */
package com.prinovik.popGames.fragment

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.view.SimpleDraweeView
import com.prinovik.popGames.R
import com.prinovik.popGames.tools.FrescoUtil
import com.prinovik.popGames.tools.Util

class MoneyGuideFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun initStatusHeight(view:View) {
        val statusHeight = Util.getStatusBarHeight(context)
        val space = view.findViewById<View>(R.id.space)
        val lp = space.layoutParams as ConstraintLayout.LayoutParams
        lp.height = statusHeight
        space.layoutParams = lp
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null root, the layout_ attributes on the root element of the layout are not
        // applied.
        val view = inflater.inflate(R.layout.money_guide,null)
        view.findViewById<AppCompatImageView>(R.id.imageView7).setOnClickListener {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            // The four animations match those in showFragemt, so the enter, exit and pop
            // transitions all slide horizontally.
            transaction?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,
                    R.anim.enter_from_right, R.anim.exit_to_right)
            transaction?.remove(this)?.commitAllowingStateLoss()
            // Popping also removes the back-stack entry pushed by showFragemt, so Back does not
            // need an extra press.
            activity?.supportFragmentManager?.popBackStack()
        }

        FrescoUtil.setTu("https://res.cdn.example/hall/card/bg2.png",view.findViewById<SimpleDraweeView>(R.id.bg_img))
        return view
    }

    companion object {
        public fun showFragemt(parent: FragmentActivity): MoneyGuideFragment {
            var fragment = parent.supportFragmentManager.findFragmentByTag("moneyguide")
            // An earlier fragment is removed only if the tag holds a MoneyGuideFragment.
            if(fragment != null && fragment is MoneyGuideFragment) {
                val transaction = parent.supportFragmentManager.beginTransaction()
                transaction.remove(fragment).commitAllowingStateLoss()
            }
            fragment = MoneyGuideFragment()
            val transaction = parent.supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,
                    R.anim.enter_from_right, R.anim.exit_to_right)
            // The fragment is placed in the activity's content view, and addToBackStack lets Back
            // reverse the addition.
            transaction.add(R.id.content,fragment,"moneyguide")
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }
}
