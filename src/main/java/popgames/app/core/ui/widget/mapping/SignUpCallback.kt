package popgames.app.core.ui.widget.mapping

import com.bytedance.bdtracker.HttpCallback2
import com.prinovik.popGames.bean.CheckInInfoBean
import com.prinovik.popGames.ui.home.game.MappingActivity

/** Shows the player's check-in hint from the server on the matching screen. */
class SignUpCallback(private val activity: MappingActivity) : HttpCallback2<CheckInInfoBean>(activity) {

    override fun onSuccess(info: CheckInInfoBean?) {
        activity.binding.valueText.text = info?.sign_in_hint
    }
}
