package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;

/**
 * Base for the home screen binding: the fragment container, the five bottom tabs, and the user
 * and the two badge counts that MainActivity sets.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * The FrameLayout with id root_layout that the tab fragments are added to.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout tabGame;
    @NonNull
    public final LinearLayout tabInvite;
    @NonNull
    public final LinearLayout tabPersonal;
    @NonNull
    public final LinearLayout tabRedEnvelope;
    @NonNull
    public final LinearLayout tabTask;
    // variables
    @Bindable
    public UserBean mUser;
    /**
     * Unread system messages, shown as a badge on the personal tab.
     */
    @Bindable
    public int mPendingCount;
    /**
     * Task notices, shown as a badge on the task tab. Null counts as 0.
     */
    @Bindable
    public Integer mUnreadCount;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , LinearLayout tabGame
        , LinearLayout tabInvite
        , LinearLayout tabPersonal
        , LinearLayout tabRedEnvelope
        , LinearLayout tabTask
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabGame = tabGame;
        this.tabInvite = tabInvite;
        this.tabPersonal = tabPersonal;
        this.tabRedEnvelope = tabRedEnvelope;
        this.tabTask = tabTask;
    }

    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    public abstract void setPendingCount(int pendingCount);

    public int getPendingCount() {
        return mPendingCount;
    }

    public abstract void setUnreadCount(@Nullable Integer unreadCount);

    @Nullable
    public Integer getUnreadCount() {
        return mUnreadCount;
    }
}
