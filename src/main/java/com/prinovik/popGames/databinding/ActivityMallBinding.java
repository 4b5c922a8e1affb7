package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;

/**
 * Base for the mall layout binding (used by MallFragment). The included announcement is stored
 * as announcement (used by the implementation) and includeMainAnnouncement (used by
 * AnnouncementBinder); both are the same binding.
 */
public abstract class ActivityMallBinding extends ViewDataBinding {

    @NonNull
    public final IncludeMainAnnouncementBinding announcement;
    @NonNull
    public final IncludeMainAnnouncementBinding includeMainAnnouncement;
    @NonNull
    public final TextView cashText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView footerText;
    // variables
    @Bindable
    public UserBean mUser;

    public ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeMainAnnouncementBinding announcement
        , ImageView backBtn
        , TextView cashText
        , GridView exchangeGv
        , LinearLayout exchangeLayout
        , ImageView exchangeTab
        , TextView historyText
        , FrameLayout contentFrame
        , ImageView lotteryTab
        , TextView footerText
        , TextView totalPeople
        , Button withdrawBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcement = announcement;
        this.includeMainAnnouncement = announcement;
        this.cashText = cashText;
        this.contentFrame = contentFrame;
        this.footerText = footerText;
        setContainedBinding(this.announcement);
    }

    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }
}
