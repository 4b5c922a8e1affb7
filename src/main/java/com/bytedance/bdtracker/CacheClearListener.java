/*
 * Shared click listener whose only effect is a success toast saying cleanup succeeded; the clicked
 * view is ignored.
 */
package com.bytedance.bdtracker;

import android.view.View;

public final class CacheClearListener implements View.OnClickListener {
    public static final CacheClearListener INSTANCE = new CacheClearListener();

    @Override
    public final void onClick(View view) {
        ToastUtils.showSuccess("清理成功");
    }
}
