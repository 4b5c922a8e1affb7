package com.prinovik.popGames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;

/**
 * Base for the task screen, used by both IntegralTaskActivity and IntegralTaskFragment. The three
 * balance labels show the user's gold (douzi), points (jf) and cash (hb).
 */
public abstract class ActivityIntegralTaskBinding extends ViewDataBinding {
    @NonNull
    public final IncludeMainAnnouncementBinding announcement;
    @NonNull
    public final RecyclerView tasklistRcv;
    @NonNull
    public final IncludeAppTitleBinding titleBar;
    @NonNull
    public final TextView tvTaskDouzi;
    @NonNull
    public final TextView tvTaskHb;
    @NonNull
    public final TextView tvTaskJf;
    // variables
    @Bindable
    public UserBean mUser;

    public ActivityIntegralTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeMainAnnouncementBinding announcement
        , RecyclerView tasklistRcv
        , IncludeAppTitleBinding titleBar
        , TextView tvTaskDouzi
        , TextView tvTaskHb
        , TextView tvTaskJf
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcement = announcement;
        setContainedBinding(this.announcement);
        this.tasklistRcv = tasklistRcv;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvTaskDouzi = tvTaskDouzi;
        this.tvTaskHb = tvTaskHb;
        this.tvTaskJf = tvTaskJf;
    }

    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_integral_task, root, attachToRoot);
    }

    public static ActivityIntegralTaskBinding bind(@NonNull View view) {
        return (ActivityIntegralTaskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_integral_task);
    }
}
