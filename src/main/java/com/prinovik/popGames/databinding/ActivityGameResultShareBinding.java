package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.StrokeNewTextView;

/**
 * Base for the game result share binding. Several views go by two names: the implementation's
 * (contentLayout, collapsedLayout, expandedLayout) and GameResultShareActivity's (rlRoot,
 * ivShareImage, shareLayout, topLayout). The layout variables are title, subtitle, expanded and
 * imageUrl; setUserName, setHint, setIsSingle and setUserImage are the screen's names for them.
 */
public abstract class ActivityGameResultShareBinding extends ViewDataBinding {

    /**
     * The dimmed backdrop (bg); tapping it closes the screen.
     */
    @NonNull
    public final View background;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ImageView btnSave;
    @NonNull
    public final ImageView btnShareQq;
    @NonNull
    public final ImageView btnShareWxFriend;
    @NonNull
    public final ImageView btnShareWxCircle;
    @NonNull
    public final FrameLayout flBottom;
    /**
     * The bottom panel (fl_bottom) that slides up with the share options.
     */
    @NonNull
    public final FrameLayout shareLayout;
    /**
     * The camera image (iv_camera) that slides in first.
     */
    @NonNull
    public final ImageView topLayout;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final LinearLayout llSaveRoot;
    @NonNull
    public final LinearLayout llShareRoot;
    /**
     * The multi-player result card, shown when not expanded (not single).
     */
    @NonNull
    public final RelativeLayout collapsedLayout;
    @NonNull
    public final RelativeLayout rlPhotoRoot;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * The single-player screenshot, shown when expanded (single).
     */
    @NonNull
    public final ImageView expandedLayout;
    @NonNull
    public final ImageView ivShareImage;
    @NonNull
    public final StrokeNewTextView tvMoney;
    // variables
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public boolean mExpanded;
    @Bindable
    public String mImageUrl;

    public ActivityGameResultShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bg
        , ImageView btnDoShareTo
        , ImageView btnSaveToPhotoAlbum
        , ImageView btnShareQq
        , ImageView btnShareWxFriend
        , ImageView btnShareWxFriendCircle
        , FrameLayout flBottom
        , ImageView ivCamera
        , ImageView ivCameraFlash
        , ImageView ivRanking
        , LinearLayout llSaveRoot
        , LinearLayout llShareRoot
        , RelativeLayout collapsedLayout
        , RelativeLayout rlPhotoRoot
        , RelativeLayout rlRoot
        , ImageView expandedLayout
        , View statusBarView
        , StrokeNewTextView tvMoney
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = bg;
        this.btnShare = btnDoShareTo;
        this.btnSave = btnSaveToPhotoAlbum;
        this.btnShareQq = btnShareQq;
        this.btnShareWxFriend = btnShareWxFriend;
        this.btnShareWxCircle = btnShareWxFriendCircle;
        this.flBottom = flBottom;
        this.shareLayout = flBottom;
        this.topLayout = ivCamera;
        this.ivFlash = ivCameraFlash;
        this.ivRank = ivRanking;
        this.llSaveRoot = llSaveRoot;
        this.llShareRoot = llShareRoot;
        this.collapsedLayout = collapsedLayout;
        this.rlPhotoRoot = rlPhotoRoot;
        this.rlRoot = rlRoot;
        this.contentLayout = rlRoot;
        this.expandedLayout = expandedLayout;
        this.ivShareImage = expandedLayout;
        this.tvMoney = tvMoney;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setExpanded(boolean expanded);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public void setUserName(@Nullable String userName) {
        setTitle(userName);
    }

    public void setHint(@Nullable String hint) {
        setSubtitle(hint);
    }

    public void setIsSingle(boolean isSingle) {
        setExpanded(isSingle);
    }

    public void setUserImage(@Nullable String userImage) {
        setImageUrl(userImage);
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public boolean getExpanded() {
        return mExpanded;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
}
