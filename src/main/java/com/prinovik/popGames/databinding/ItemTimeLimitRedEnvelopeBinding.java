package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * One time-limited red envelope cell: the envelope image and its status text.
 */
public abstract class ItemTimeLimitRedEnvelopeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /**
     * The same view as icon. The page adapter calls the envelope image icon, the countdown
     * listener calls it ivRedEnvelope.
     */
    @NonNull
    public final ImageView ivRedEnvelope;
    @NonNull
    public final TextView tvRedEnvelopeStatus;

    public ItemTimeLimitRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView tvRedEnvelopeStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivRedEnvelope = icon;
        this.tvRedEnvelopeStatus = tvRedEnvelopeStatus;
    }

    @NonNull
    public static ItemTimeLimitRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTimeLimitRedEnvelopeBinding>inflateInternal(inflater, R.layout.item_time_limit_red_envelope, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTimeLimitRedEnvelopeBinding bind(@NonNull View view) {
        return (ItemTimeLimitRedEnvelopeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_time_limit_red_envelope);
    }
}
