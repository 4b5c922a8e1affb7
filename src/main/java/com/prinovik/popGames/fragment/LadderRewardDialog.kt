/*
 * Shows a fixed-size reward dialog for reaching a rank, built from the name, value1 and value2
 * arguments. getValue parses each value as "kind-amount" into gold or rmb, and both fields and a
 * message containing the name are pushed into the data-binding layout. On every dismiss, whether
 * from the close view or otherwise, the optional listener is notified. showFragemt replaces any
 * earlier instance that uses the same tag.
 */
package com.prinovik.popGames.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View

import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.LadderRewardLayoutBinding
import com.bytedance.bdtracker.dpToPx

class LadderRewardDialog : DialogFragment() {
    var binding : LadderRewardLayoutBinding? = null
    /**
     * gold and rmb stay null when neither value carries their kind.
     */
    var gold : String ? = null
    var rmb : String? =null
    /**
     * The caller sets this after showFragemt; it is invoked from onDismiss.
     */
    var listener : UpdateWhenDismiss? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.Translucent_NoTitle)
        val view = activity!!.layoutInflater.inflate(R.layout.ladder_reward_layout,null)
        binding = LadderRewardLayoutBinding.bind(view)
        val nickname = arguments?.getString("name")
        val value1 = arguments?.getString("value1")
        val value2 = arguments?.getString("value2")
        // value1 is parsed before value2, so if both have the same kind, value2's amount wins.
        getValue(value1)
        getValue(value2)
        binding?.value1 = gold
        binding?.value2 = rmb

        view.findViewById<View>(R.id.textView39)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The message embeds the rank name taken from the "name" argument.
        val content = "恭喜您，达到「${nickname}」" +
                "段位并获得该段位的专属礼包:"
        binding?.content = content

        dialog.setContentView(view)
        dialog.window!!.apply {
            val lp = this.attributes
            lp.width = dpToPx(250f).toInt()
            lp.height = dpToPx(240f).toInt()
            this.attributes = lp
        }
        return dialog
    }

    // Value format is "<kind>-<amount>": kind 1 is gold, kind 2 is rmb
    fun getValue(value:String?) {
        if(null != value) {
            val split = value.split("-")
            // For example, "2-3.5" sets rmb to "3.5"; any kind other than 1 or 2 is ignored.
            if(split[0] == "1") {
                gold = split[1]
            }else if(split[0] == "2") {
                rmb = split[1]
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // The listener runs after the fragment's own dismiss handling.
        listener?.onDismiss()
    }

    companion object {
        /**
         * Unlike HistoryDialog, any fragment found under "ladderreward" is removed, whether or not
         * it is added.
         */
        public fun showFragemt(parent: FragmentActivity,name:String?,value1:String?,value2:String?): LadderRewardDialog {
            val fragment = parent.supportFragmentManager.findFragmentByTag("ladderreward")
            if(fragment != null) {
                parent.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            val lf = LadderRewardDialog()
            val bundle = Bundle()
            bundle.putString("name",name)
            bundle.putString("value1",value1)
            bundle.putString("value2",value2)
            lf.apply {
                arguments = bundle
            }
            val transaction = parent.supportFragmentManager.beginTransaction()
            transaction.add(lf,"ladderreward")
            transaction.commitAllowingStateLoss()
            return lf
        }
    }
}
