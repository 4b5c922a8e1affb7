/*
 * Abstract binding for a share card showing a nickname, an avatar URL, a user id and a self flag,
 * and it exposes the inner linear layout. Subclasses implement the four setters. The static bind
 * casts the binding found for the view under a fixed layout id, using the default binding
 * component.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDefaultShareBinding extends ViewDataBinding {
    @Bindable
    public String mNickname;
    @Bindable
    public String mAvatarUrl;
    @Bindable
    public String mUserId;
    /**
     * A primitive, so it reads false until setSelf is called, never null.
     */
    @Bindable
    public boolean mSelf;
    @NonNull
    public final LinearLayout rootLayout;

    public ViewDefaultShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setSelf(boolean self);
    public abstract void setAvatarUrl(@Nullable String avatarUrl);
    public abstract void setNickname(@Nullable String nickname);
    public abstract void setUserId(@Nullable String userId);
    public static ViewDefaultShareBinding bind(@NonNull View view) {
        return (ViewDefaultShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131493071);
    }

}
