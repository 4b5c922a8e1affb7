package popgames.app.core.ui.widget.mapping

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.bdtracker.DialogFactory
import com.bytedance.bdtracker.DialogType
import com.bytedance.bdtracker.HttpCallback2
import com.bytedance.bdtracker.MappingCancelListener
import com.prinovik.popGames.bean.GameLimitBean
import com.prinovik.popGames.ui.home.game.MappingActivity

/**
 * The server's mapping status: a value other than 0 means today's free matches are used up, so a
 * reward video is offered; once it has been watched, matching starts (MappingCancelListener).
 */
class CheckMappingCallback(
    private val activity: MappingActivity,
    owner: LifecycleOwner,
    context: AppCompatActivity,
    showLoading: Boolean,
    cancellable: Boolean,
    showErrorToast: Boolean,
    /** The start button's check: with a free match left, matching starts at once. */
    private val startWhenFree: Boolean = false
) : HttpCallback2<GameLimitBean>(owner, context, showLoading, cancellable) {

    init {
        this.showErrorToast = showErrorToast
    }

    override fun onSuccess(status: GameLimitBean?) {
        if (status != null && status.value != 0) {
            DialogFactory.create(activity, DialogType.GAME_RESURRECTION)
                .setCallback(MappingCancelListener(MappingActivity.MappingBinder(activity)))
                .show()
        } else if (startWhenFree) {
            activity.startMapping()
        }
    }
}
