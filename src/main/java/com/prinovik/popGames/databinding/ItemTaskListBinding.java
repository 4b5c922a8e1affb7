package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * One task row. It has no variables; the task adapters fill every view themselves.
 */
public abstract class ItemTaskListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flItemTask;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView integralNum;
    @NonNull
    public final Button taskBtn;
    @NonNull
    public final TextView taskName;
    @NonNull
    public final TextView taskProgress;

    public ItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flItemTask
        , ImageView icon
        , TextView integralNum
        , Button taskBtn
        , TextView taskName
        , TextView taskProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flItemTask = flItemTask;
        this.icon = icon;
        this.integralNum = integralNum;
        this.taskBtn = taskBtn;
        this.taskName = taskName;
        this.taskProgress = taskProgress;
    }

    @NonNull
    public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTaskListBinding>inflateInternal(inflater, R.layout.item_task_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTaskListBinding bind(@NonNull View view) {
        return (ItemTaskListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_task_list);
    }
}
