package com.bytedance.bdtracker;

/**
 * Supplies a CommonDialog's custom view; told when the dialog is shown and after it is dismissed.
 */
public interface CustomViewProvider {

    void show();

    void destroy();
}
