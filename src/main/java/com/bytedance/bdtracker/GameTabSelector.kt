/*
 * Dialog button handler that switches the owning GameListFragment's parent to page 1 when that
 * parent is an IndexGameFragment; otherwise the click does nothing.
 */
package com.bytedance.bdtracker

import com.prinovik.popGames.ui.home.game.GameListFragment
import com.prinovik.popGames.ui.home.game.IndexGameFragment

class GameTabSelector(private val fragment: GameListFragment) : DialogButtonListener {
    override fun onClick(dialog: CommonDialog) {
        val parentItem = fragment.parentFragment
        if (parentItem is IndexGameFragment) {
            parentItem.toPage(1)
        }
    }
}
