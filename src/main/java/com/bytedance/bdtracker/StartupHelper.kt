package com.bytedance.bdtracker

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.prinovik.popGames.ui.home.MainActivity
import java.util.WeakHashMap

/**
 * What the home screen does once the agreement is accepted: asks for the phone-state permission
 * when it is missing, then runs the update check (which leads on to the guide and the check-in).
 * Each MainActivity runs it once, however often the user is posted again.
 */
object StartupHelper {

    const val PERMISSION_REQUEST_CODE = 100

    private val started = WeakHashMap<MainActivity, Boolean>()

    @JvmStatic
    fun start(activity: MainActivity) {
        if (started.put(activity, true) != null) {
            return
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            activity.reloadUpdateCheck()
        } else {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.READ_PHONE_STATE), PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * The update check follows the permission answer whether or not it was granted; the app works
     * without the permission.
     */
    @JvmStatic
    fun onPermissionResult(activity: MainActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            activity.retryUpdateCheck()
        }
    }
}
