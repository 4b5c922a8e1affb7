package com.bytedance.bdtracker;

/**
 * A CommonDialog button's action. It runs after the dialog has been dismissed.
 */
public interface DialogButtonListener {
    void onClick(CommonDialog dialog);
}
