package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the login screen binding: the WeChat login button, the agreement text and the spacer
 * that keeps the content below the status bar. No variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView protocolText;
    /**
     * Sits in the ConstraintLayout root, so its layout params are ConstraintLayout.LayoutParams.
     */
    @NonNull
    public final Space space;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage
        , TextView protocolText
        , Space space
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.protocolText = protocolText;
        this.space = space;
    }
}
