package popgames.app.core.ui.widget.mapping

import com.bytedance.bdtracker.MappingRollHandler
import com.prinovik.popGames.ui.home.game.MappingActivity

/** Starts the six digit rollers of the matching screen. */
class MatchingStartRunnable(private val activity: MappingActivity) : Runnable {

    override fun run() {
        MappingRollHandler(activity).roll()
    }
}
