/*
 * Shows a small reward popup with an icon and an "X<count>" label. showDialog builds the fragment,
 * stores type and value in its arguments and adds it under the "receive_reward" tag.
 * onCreateDialog later reads those arguments to pick the icon and text. Tapping anywhere on the
 * content dismisses it.
 */
package com.prinovik.popGames.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prinovik.popGames.R
import com.prinovik.popGames.tools.Util

class ReceiveRewardDialog : DialogFragment() {
    companion object {
        fun showDialog(activity: FragmentActivity, type: Int, value: Int): ReceiveRewardDialog {
            val previousDialog = activity.supportFragmentManager.findFragmentByTag("receive_reward")
            // Removing any dialog already added under the same tag lets repeated calls replace the
            // popup rather than stack copies.
            if (previousDialog != null && previousDialog.isAdded) {
                activity.supportFragmentManager.beginTransaction().remove(previousDialog).commitAllowingStateLoss()
            }
            val dialog = ReceiveRewardDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("value", value)
            dialog.arguments = bundle
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(dialog, "receive_reward")
            transaction.commitAllowingStateLoss()
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.Translucent_NoTitle)
        val v = activity!!.layoutInflater.inflate(R.layout.dialog_receive_reward, null) as View
        v.setOnClickListener {
            dismissAllowingStateLoss()
        }
        dialog.setContentView(v)

        val bundle = arguments
        // Type 1 shows douzi_icon mirrored horizontally by scaleX -1. Any other type, or missing
        // arguments, falls back to jf_icon.
        if (bundle != null && bundle.getInt("type") == 1) {
            v.findViewById<ImageView>(R.id.reward_icon).setImageResource(R.drawable.douzi_icon)
            v.findViewById<ImageView>(R.id.reward_icon).scaleX=-1f
        } else {
            v.findViewById<ImageView>(R.id.reward_icon).setImageResource(R.drawable.jf_icon)
        }

        // A value of 5 gives "X5". With null arguments the label reads "Xnull".
        v.findViewById<TextView>(R.id.reward_text).text = "X" + arguments?.getInt("value")
        val attributes = dialog!!.window!!.attributes
        // Both sides are fixed at 220, passed through Util.dip2px before being set on the window.
        attributes.width = Util.dip2px(context,220f)
        attributes.height = Util.dip2px(context,220f)
        dialog!!.window!!.attributes = attributes
        return dialog
    }
}
