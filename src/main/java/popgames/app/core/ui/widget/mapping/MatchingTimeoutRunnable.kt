package popgames.app.core.ui.widget.mapping

import com.prinovik.popGames.bean.game.LocalMatchListBean
import com.prinovik.popGames.ui.home.game.GameActivity
import com.prinovik.popGames.ui.home.game.MappingActivity

/**
 * Matching is over: the game starts with the chosen match and the matched users, handed to it in
 * its query, and the matching screen closes.
 */
class MatchingTimeoutRunnable(private val activity: MappingActivity) : Runnable {

    override fun run() {
        val intent = activity.intent
        GameActivity.Companion.start(
            GameActivity.companion, activity, activity.gameItemBean,
            intent.getSerializableExtra("match") as LocalMatchListBean, activity.user, null,
            "{\"users\":" + activity.robotUsers + "}", intent.getBooleanExtra("isFirstHbGame", false), 0
        )
        activity.finish()
    }
}
