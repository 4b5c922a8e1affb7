package popgames.app.core.ui.widget.mapping

import android.app.Activity
import com.bytedance.bdtracker.CommonDialog
import com.bytedance.bdtracker.DialogButtonListener

/** A dialog button that closes its screen. */
class FinishListener(private val activity: Activity) : DialogButtonListener {

    override fun onClick(dialog: CommonDialog) {
        activity.finish()
    }
}
