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
 * Base for the recharge payment dialog. App code uses nothing beyond the root, so it has no view fields and no
 * variables.
 */
public abstract class DialogRechargePayBinding extends ViewDataBinding {

    public DialogRechargePayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogRechargePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_recharge_pay, root, attachToRoot);
    }

    public static DialogRechargePayBinding bind(@NonNull View view) {
        return (DialogRechargePayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recharge_pay);
    }
}
