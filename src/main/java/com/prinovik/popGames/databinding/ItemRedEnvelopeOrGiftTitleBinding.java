package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * Section title row of the red-envelope page. The adapter sets both texts itself.
 */
public abstract class ItemRedEnvelopeOrGiftTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;

    public ItemRedEnvelopeOrGiftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMore
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRedEnvelopeOrGiftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRedEnvelopeOrGiftTitleBinding>inflateInternal(inflater, R.layout.item_red_envelope_or_gift_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedEnvelopeOrGiftTitleBinding bind(@NonNull View view) {
        return (ItemRedEnvelopeOrGiftTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_red_envelope_or_gift_title);
    }
}
