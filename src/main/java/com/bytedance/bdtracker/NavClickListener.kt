package com.bytedance.bdtracker

import android.view.View
import com.prinovik.popGames.ui.home.MainActivity

/**
 * A bottom tab of MainActivity: plays the click sound (when music is on) and opens the tab's page.
 * The tab is 0 mine, 1 invite, 2 games, 3 red envelopes or 4 tasks; the pages of
 * MainActivity.selectPage are 0 games, 1 mine, 2 invite, 3 red envelopes, 4 tasks.
 */
class NavClickListener(private val tab: Int, private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainActivity.playClickSoundIfEnabled(activity)
        val page = when (tab) {
            0 -> 1
            1 -> 2
            2 -> 0
            else -> tab
        }
        activity.selectPage(page, null)
    }
}
