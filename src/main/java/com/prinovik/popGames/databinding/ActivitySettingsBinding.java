package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;

/**
 * Base for the settings screen binding: the setting rows, the two music switches, the logout
 * button and the included title bar. The user variable feeds the phone number row.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bindStatusIcon;
    @NonNull
    public final LinearLayout layoutAbout;
    @NonNull
    public final LinearLayout layoutAccount;
    @NonNull
    public final LinearLayout layoutNotify;
    @NonNull
    public final LinearLayout layoutPassword;
    @NonNull
    public final LinearLayout layoutPrivacy;
    @NonNull
    public final TextView logoutButton;
    @NonNull
    public final SwitchCompat switchAppMusic;
    @NonNull
    public final SwitchCompat switchGameMusic;
    @NonNull
    public final IncludeAppTitleBinding titleBar;
    // variables
    @Bindable
    public UserBean mUser;

    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bindStatusIcon
        , LinearLayout layoutAbout
        , LinearLayout layoutAccount
        , LinearLayout layoutNotify
        , LinearLayout layoutPassword
        , LinearLayout layoutPrivacy
        , TextView logoutButton
        , SwitchCompat switchAppMusic
        , SwitchCompat switchGameMusic
        , IncludeAppTitleBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindStatusIcon = bindStatusIcon;
        this.layoutAbout = layoutAbout;
        this.layoutAccount = layoutAccount;
        this.layoutNotify = layoutNotify;
        this.layoutPassword = layoutPassword;
        this.layoutPrivacy = layoutPrivacy;
        this.logoutButton = logoutButton;
        this.switchAppMusic = switchAppMusic;
        this.switchGameMusic = switchGameMusic;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }
}
