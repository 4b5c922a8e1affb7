package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * Base for the red-envelope guide overlay. App code uses nothing beyond the root, so it has no view fields and no
 * variables.
 */
public abstract class GuideRedEnvelopeBinding extends ViewDataBinding {

    public GuideRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GuideRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.guide_red_envelope, root, attachToRoot);
    }

    public static GuideRedEnvelopeBinding bind(@NonNull View view) {
        return (GuideRedEnvelopeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guide_red_envelope);
    }
}
