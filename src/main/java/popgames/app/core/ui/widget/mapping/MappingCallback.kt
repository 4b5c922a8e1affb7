package popgames.app.core.ui.widget.mapping

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.bdtracker.HttpCallback2
import com.prinovik.popGames.bean.RobotUserBean
import com.prinovik.popGames.ui.home.game.MappingActivity

/** The opponents the server matched join the screen's users, and the matching screen shows. */
class MappingCallback(
    owner: LifecycleOwner,
    context: AppCompatActivity,
    showLoading: Boolean,
    cancellable: Boolean,
    private val activity: MappingActivity
) : HttpCallback2<ArrayList<RobotUserBean>>(owner, context, showLoading, cancellable) {

    override fun onSuccess(users: ArrayList<RobotUserBean>?) {
        if (users != null) {
            activity.robotUsers?.addAll(users)
        }
        activity.showMatching()
    }
}
