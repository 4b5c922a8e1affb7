package com.bytedance.bdtracker

import com.prinovik.popGames.ui.home.mall.MallFragment
import com.prinovik.popGames.ui.home.mine.IntegralTaskActivity

/**
 * The wheel page's dialog confirm buttons: kind 0 confirms the spin reminder (a checked box turns
 * the reminder off) and spins, kind 1 opens the tasks that earn integral.
 */
class WheelDialogConfirmListener(private val kind: Int, private val fragment: MallFragment) : DialogButtonListener {
    override fun onClick(dialog: CommonDialog) {
        if (kind == 0) {
            if (dialog.isChecked) {
                ActivityUtils.putPref(fragment.user!!.id.toString(), "zpdialog", 0)
            }
            fragment.requestLottery(false)
        } else {
            IntegralTaskActivity.checkActivity(fragment.activity!!)
        }
    }
}
