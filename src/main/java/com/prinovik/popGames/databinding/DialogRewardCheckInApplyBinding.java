package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * Base for the check-in challenge sign-up dialog: the apply button and the rules checkbox. It has
 * no variables.
 */
public abstract class DialogRewardCheckInApplyBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final CheckBox checkBox;

    public DialogRewardCheckInApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button applyButton
        , CheckBox checkBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.checkBox = checkBox;
    }

    @NonNull
    public static DialogRewardCheckInApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_reward_check_in_apply, root, attachToRoot);
    }

    public static DialogRewardCheckInApplyBinding bind(@NonNull View view) {
        return (DialogRewardCheckInApplyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward_check_in_apply);
    }
}
