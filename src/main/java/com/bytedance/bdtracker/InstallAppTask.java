/*
 * Background task that records which installed apps are new since its previous run. It reads the
 * current app list, saves it as the new baseline in PreferenceStore, subtracts the previous
 * baseline, and stores that difference with a timestamp. Any exception is logged and swallowed.
 */
package com.bytedance.bdtracker;

import android.content.Context;

import java.util.List;

public final class InstallAppTask implements Runnable {
    public final Context context;

    public InstallAppTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            this.loadIncrementInstallApps(this.context);
        } catch (Exception e) {
            LogUtils.e("InstallAppUtils", "loadIncrementInstallApps error: ", e);
        }

    }

    private void loadIncrementInstallApps(Context context) {
        List<String> currentList = ActivityUtils.getInstalledApps(context);
        // With a null or empty list nothing is written, so the old baseline and diff stay as they
        // were.
        if (currentList != null && !currentList.isEmpty()) {
            String lastListStr = PreferenceStore.getInstance(context).getString("install_app_string", null);
            List<String> lastList = ActivityUtils.parseList(lastListStr);
            // The baseline is serialized and saved before the subtraction, so the next run
            // compares against the full current list.
            String currentStr = ActivityUtils.joinList(currentList);
            PreferenceStore.getInstance(context).putString("install_app_string", currentStr);
            // On the first run no list is stored, so every current app counts as newly installed.
            if (lastList != null && !lastList.isEmpty()) {
                // removeAll changes currentList in place, which is why currentStr had to be built
                // first; otherwise the baseline would hold only the diff.
                currentList.removeAll(lastList);
            }

            String diffStr = ActivityUtils.joinList(currentList);
            PreferenceStore store = PreferenceStore.getInstance(context);
            store.putString("install_app_incremental_string", diffStr);
            store.putLong("apptime", System.currentTimeMillis());
        }
    }
}
