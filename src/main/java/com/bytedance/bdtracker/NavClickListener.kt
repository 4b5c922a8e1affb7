package com.bytedance.bdtracker

import android.view.View
import com.prinovik.popGames.ui.home.MainActivity

/**
 * A bottom tab of MainActivity: plays the click sound (when music is on) and opens the tab's page,
 * one of MainActivity.selectPage's: 0 games, 1 mine, 2 invite, 3 red envelopes, 4 tasks.
 */
class NavClickListener(private val page: Int, private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainActivity.playClickSoundIfEnabled(activity)
        activity.selectPage(page, null)
    }
}
