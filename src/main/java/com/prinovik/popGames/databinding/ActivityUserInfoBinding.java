package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;

/**
 * Base for the user info screen binding. The included title is stored as appTitle (used by the
 * implementation) and titleBar (used by UserInfoActivity). birthItem is the age text: tapping it
 * picks a new birth date.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView labelId;
    @NonNull
    public final TextView labelCity;
    @NonNull
    public final TextView labelGender;
    @NonNull
    public final TextView labelAge;
    @NonNull
    public final TextView birthItem;
    @NonNull
    public final IncludeAppTitleBinding appTitle;
    @NonNull
    public final IncludeAppTitleBinding titleBar;
    // variables
    @Bindable
    public UserBean mUser;

    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView37
        , View line1
        , View line2
        , View line3
        , LinearLayout container
        , TextView nicknameText
        , TextView labelId
        , TextView textView44
        , TextView textView45
        , TextView textView46
        , TextView labelCity
        , TextView labelGender
        , TextView labelAge
        , IncludeAppTitleBinding appTitle
        , FrameLayout touxiang
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nicknameText = nicknameText;
        this.labelId = labelId;
        this.labelCity = labelCity;
        this.labelGender = labelGender;
        this.labelAge = labelAge;
        this.birthItem = labelAge;
        this.appTitle = appTitle;
        this.titleBar = appTitle;
        setContainedBinding(this.appTitle);
    }

    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }
}
