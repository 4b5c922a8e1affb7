/*
 * Gates BaseActivity.startApp behind the READ_PHONE_STATE permission. When the permission is held,
 * startAppWithPermissionCheck runs startApp at once; otherwise it shows the activity's rationale
 * or asks the system directly. The system's answer must be fed back through
 * onRequestPermissionsResult, which starts the app only when the results verify as granted;
 * request code 0 ties the answer to this request.
 */
package com.prinovik.popGames.common;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseActivityPermissionsDispatcher {
    private static final int REQUEST_STARTAPP = 0;

    private static final String[] PERMISSION_STARTAPP = new String[]{"android.permission.READ_PHONE_STATE"};

    private BaseActivityPermissionsDispatcher() {
    }

    static void startAppWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTAPP)) {
            target.startApp();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTAPP)) {
            // On the rationale path the activity decides when to call proceed, which re-requests,
            // or cancel, which does nothing.
            target.showRationaleForPermission(new BaseActivityStartAppPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTAPP, REQUEST_STARTAPP);
        }
    }

    static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTAPP:
                // A denial ends here with no callback, so the app stays unstarted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startApp();
                }
                break;
            default:
                break;
        }
    }

    private static final class BaseActivityStartAppPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive; proceed then
         * returns without requesting.
         */
        private final WeakReference<BaseActivity> weakTarget;

        private BaseActivityStartAppPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_STARTAPP, REQUEST_STARTAPP);
        }

        /**
         * Declining the rationale leaves startApp uncalled.
         */
        @Override
        public void cancel() {
        }
    }
}
