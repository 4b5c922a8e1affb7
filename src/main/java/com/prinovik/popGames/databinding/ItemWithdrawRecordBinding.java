/*
 * Abstract binding for a withdraw-record row. It holds the bindable record and the amount and
 * status text views, and leaves setRecord to its subclass. The static bind casts the binding found
 * for the given view under a fixed layout id, using DataBindingUtil's default binding component.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.WithdrawRecordBean;

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
    @Bindable
    public WithdrawRecordBean mRecord;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView statusView;

    public ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , TextView amountView
        , TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.statusView = statusView;
    }

    public abstract void setRecord(@Nullable WithdrawRecordBean record);
    public static ItemWithdrawRecordBinding bind(@NonNull View view) {
        return (ItemWithdrawRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131493022);
    }

}
