package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * Base for the check-in dialog. It has no variables; the dialog fills the rows of day columns
 * itself.
 */
public abstract class DialogCheckInV2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBtnCheckIn;
    @NonNull
    public final LinearLayout llCheckInDay1;
    @NonNull
    public final LinearLayout llCheckInDay2;
    @NonNull
    public final LinearLayout llCheckInHb1;
    @NonNull
    public final LinearLayout llCheckInHb2;
    @NonNull
    public final LinearLayout llCheckInList1;
    @NonNull
    public final LinearLayout llCheckInList2;
    @NonNull
    public final LinearLayout llProgressDot1;
    @NonNull
    public final LinearLayout llProgressDot2;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final FrameLayout viewRight;
    @NonNull
    public final View viewRightProgress;

    public DialogCheckInV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBtnCheckIn
        , LinearLayout llCheckInDay1
        , LinearLayout llCheckInDay2
        , LinearLayout llCheckInHb1
        , LinearLayout llCheckInHb2
        , LinearLayout llCheckInList1
        , LinearLayout llCheckInList2
        , LinearLayout llProgressDot1
        , LinearLayout llProgressDot2
        , TextView tvTips
        , FrameLayout viewRight
        , View viewRightProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtnCheckIn = ivBtnCheckIn;
        this.llCheckInDay1 = llCheckInDay1;
        this.llCheckInDay2 = llCheckInDay2;
        this.llCheckInHb1 = llCheckInHb1;
        this.llCheckInHb2 = llCheckInHb2;
        this.llCheckInList1 = llCheckInList1;
        this.llCheckInList2 = llCheckInList2;
        this.llProgressDot1 = llProgressDot1;
        this.llProgressDot2 = llProgressDot2;
        this.tvTips = tvTips;
        this.viewRight = viewRight;
        this.viewRightProgress = viewRightProgress;
    }

    @NonNull
    public static DialogCheckInV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_check_in_v2, root, attachToRoot);
    }

    public static DialogCheckInV2Binding bind(@NonNull View view) {
        return (DialogCheckInV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_check_in_v2);
    }
}
