/*
 * A date picker dialog that sits at the bottom of the screen. It takes a starting time in
 * milliseconds from its arguments, keeps the picker's current selection in time, and passes that
 * value to listener when the user confirms. showDialog adds it under the tag "pickdate" on a
 * fragment's child manager, or returns the one already added. The caller sets listener on the
 * returned dialog.
 */
package com.prinovik.popGames.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.prinovik.popGames.R
import com.bytedance.bdtracker.dpToPx
import com.prinovik.popGames.ui.widget.PickTimeView

class PickDateDialog : DialogFragment() {
    /**
     * Assigned by the caller and called only from the confirm button, with a null view.
     */
    var listener: PickTimeView.onSelectedChangeListener? = null
    /**
     * Copied from the "time" argument in onCreateDialog, and 0 when that argument is absent.
     */
    var time2 = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Starts at the current time and changes when the picker reports a selection. A positive
     * preset time2 also sets it.
     */
    var time = System.currentTimeMillis()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
        val root = this.activity?.layoutInflater?.inflate(R.layout.age, null)
        time2 = arguments?.getLong("time") ?: 0L
        val pickTimeView = root?.findViewById<PickTimeView>(R.id.pick)
        pickTimeView?.setViewType(1)
        // Zero or a negative value means no preset, so the picker and time keep the current time.
        if (time2 > 0) {
            pickTimeView?.setTimeMillis(time2)
            time = time2
        }
        pickTimeView?.setOnSelectedChangeListener(object : PickTimeView.onSelectedChangeListener {
            override fun onSelected(view: PickTimeView?, timeMillis: Long) {
                time = timeMillis
            }
        })

        // textView50 only dismisses the dialog, while textView51 dismisses it and then reports
        // time.
        root?.findViewById<View>(R.id.textView50)
            ?.setOnClickListener { dismissAllowingStateLoss() }
        root?.findViewById<View>(R.id.textView51)?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onSelected(null, time)
        }

        dialog.setContentView(root!!)

        val params = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Full width, 280dp tall and anchored to the bottom edge.
        params?.height = dpToPx(280.0F).toInt()
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        return dialog
    }

    companion object {
        fun showDialog(fragment: Fragment, time: Long): PickDateDialog {
            var dialog =
                fragment.childFragmentManager.findFragmentByTag("pickdate") as? PickDateDialog
            // An existing dialog is reused only if it is still added. In that case the time
            // argument is ignored and the old preset stays.
            if (dialog == null || !dialog.isAdded) {
                dialog = PickDateDialog().apply {
                    arguments = Bundle().apply {
                        putLong("time", time)
                    }
                }

                // The add is committed asynchronously. Because listener is read only when confirm
                // is clicked, setting it on the returned dialog afterwards still works.
                fragment.childFragmentManager.beginTransaction().add(dialog, "pickdate")
                    .commitAllowingStateLoss()
            }
            return dialog
        }
    }
}
