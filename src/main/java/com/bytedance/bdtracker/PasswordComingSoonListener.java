package com.bytedance.bdtracker;

import android.view.View;

/**
 * The settings screen's password row, whose page is not there yet: a tap only says it is coming
 * ("即将上线"). One shared instance serves it.
 */
public final class PasswordComingSoonListener implements View.OnClickListener {
    public static final PasswordComingSoonListener INSTANCE = new PasswordComingSoonListener();

    @Override
    public void onClick(View view) {
        ToastUtils.show("即将上线");
    }
}
