package com.bytedance.bdtracker;

import android.view.View;

/**
 * The settings screen's password row, whose page is not there yet: a tap only says it is coming
 * ("即将上线"). One shared instance serves it.
 */
public final class qa0 implements View.OnClickListener {
    public static final qa0 a = new qa0();

    @Override
    public void onClick(View view) {
        ToastUtils.show("即将上线");
    }
}
