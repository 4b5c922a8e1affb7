package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;

/**
 * The base of the themed dialogs that set their own content view.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
