/*
 * Shows a result dialog for a numeric type code and a value string, and the whole content view
 * dismisses it on tap. showDialog removes any fragment already attached under the "zpresult" tag,
 * then adds a new one with type and value stored in its arguments. onCreateDialog reads those
 * arguments back, binds them to the layout and sets the window size from Util.dip2px with 300 for
 * both sides.
 */
package com.prinovik.popGames.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.ZpResultBinding
import com.prinovik.popGames.tools.Util

class ZpResultDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.Translucent_NoTitle)
        val view = activity!!.layoutInflater.inflate(R.layout.zp_result, null)
        // dismissAllowingStateLoss lets the tap close the dialog even after the activity's state
        // has been saved.
        view.setOnClickListener { dismissAllowingStateLoss() }
        val binding = ZpResultBinding.bind(view)
        // The 3 fallback applies only when arguments is null, because getInt on a bundle without
        // the key returns 0.
        binding!!.type = arguments?.getInt("type") ?: 3
        if (binding.type == 1) {
            // Type 1 values arrive as float strings and are shown as whole numbers
            binding.value = arguments?.getString("value")?.run {
                // toInt truncates toward zero, so "12.7" becomes 12. A string that is not a number
                // makes toFloat throw, and a null value skips run, so toString yields "null".
                return@run this.toFloat().toInt()
            }.toString()
        } else {
            binding.value = arguments?.getString("value")
        }

        dialog.setContentView(view)
        val window = dialog.getWindow()
        val lp = window!!.attributes
        lp.width = Util.dip2px(getContext(), 300f)
        lp.height = Util.dip2px(getContext(), 300f)
        dialog.getWindow()!!.attributes = lp
        return dialog
    }

    companion object {

        fun showDialog(activity: FragmentActivity, type: Int, value: String): ZpResultDialog {
            // Removing the earlier instance first keeps at most one dialog under this tag.
            val f = activity.supportFragmentManager.findFragmentByTag("zpresult")
            if (f != null && f.isAdded) {
                activity.supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
            }
            val newFragment = ZpResultDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("value", value)
            newFragment.arguments = bundle
            // commitAllowingStateLoss lets the dialog be added even after the activity's state is
            // saved.
            activity.supportFragmentManager.beginTransaction().add(newFragment, "zpresult").commitAllowingStateLoss()
            return newFragment
        }
    }
}
