/*
 * Shows a full-screen translucent dialog whose outlined text is two string resources followed by
 * the "num" argument. Tapping the tv view closes it. showDialog replaces any dialog already shown
 * under the "broken" tag.
 */
package com.prinovik.popGames.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View

import com.prinovik.popGames.R
import com.prinovik.popGames.widget.StrokeTextView

class BrokenFragment : DialogFragment() {
    var strokeTextView: StrokeTextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment must be attached to an activity here, or the !! throws.
        val builder = activity!!
        val dialog = Dialog(builder, R.style.Translucent_NoTitle)
        // Get the layout inflater
        val inflater = builder.layoutInflater// Inflate and set the layout for the dialog

        val rootView = inflater.inflate(R.layout.broken, null)
        strokeTextView = rootView.findViewById(R.id.tv2)
        if (strokeTextView != null) {
            // For example, with num 5 the text is R.string.douzi, then R.string.chahao, then "5".
            // A missing key gives 0.
            strokeTextView!!.setStrokeText(getString(R.string.douzi) + getString(R.string.chahao) + arguments?.getInt("num", 0))
        }
        rootView.findViewById<View>(R.id.tv).setOnClickListener {
            dismissAllowingStateLoss()
        }
        dialog.setContentView(rootView)
        return dialog
    }

    companion object {
        fun showDialog(activity: FragmentActivity, num: Int): BrokenFragment {
            var fragment = activity.supportFragmentManager.findFragmentByTag("broken")
            // The old dialog is removed only if it is still added, so two copies are never shown
            // at once.
            if (fragment != null && fragment.isAdded) {
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            fragment = BrokenFragment()
            val bundle = Bundle()
            bundle.putInt("num", num)
            fragment.arguments = bundle
            // Added with no container, so the fragment appears as a dialog rather than inside the
            // layout.
            activity.supportFragmentManager.beginTransaction().add(fragment, "broken").commitAllowingStateLoss()
            return fragment
        }
    }


}
