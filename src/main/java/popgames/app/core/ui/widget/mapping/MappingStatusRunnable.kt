package popgames.app.core.ui.widget.mapping

import com.prinovik.popGames.ui.home.game.MappingActivity

/** Asks the server for the player's mapping status. */
class MappingStatusRunnable(private val activity: MappingActivity) : Runnable {

    override fun run() {
        activity.checkMappingStatus()
    }
}
