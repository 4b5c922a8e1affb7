/*
 * Describes a loading overlay view, with the layout parameters that place it inside a FrameLayout.
 */
package com.prinovik.layagame.impl;

import android.view.View;
import android.widget.FrameLayout;

public interface ILoadingView {
    void showLoading(String json);

    void showLoadingProgress(float progress);

    void hideLoading();

    FrameLayout.LayoutParams getLayoutParams();

    View getView();
}
