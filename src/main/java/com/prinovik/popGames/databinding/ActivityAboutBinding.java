package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the about screen binding. The included title is stored twice, as appTitle (used by
 * the implementation) and titleBar (used by AboutActivity); both are the same binding.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    /**
     * The follow-the-official-account button (btn_attention_wx).
     */
    @NonNull
    public final TextView wechatCopy;
    /**
     * The copy button next to the QQ number (copy_btn).
     */
    @NonNull
    public final TextView qqCopy;
    @NonNull
    public final RelativeLayout privacyPolicy;
    /**
     * The user agreement row (protocol_layout).
     */
    @NonNull
    public final RelativeLayout userAgreement;
    @NonNull
    public final IncludeAppTitleBinding appTitle;
    @NonNull
    public final IncludeAppTitleBinding titleBar;
    @NonNull
    public final TextView versionText;
    // variables
    @Bindable
    public String mTitle;

    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAttentionWx
        , TextView copyBtn
        , TextView csQqText
        , TextView csWxText
        , RelativeLayout privacyPolicyLayout
        , RelativeLayout protocolLayout
        , IncludeAppTitleBinding appTitle
        , TextView tvAppName
        , TextView tvAppNameTk
        , TextView versionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wechatCopy = btnAttentionWx;
        this.qqCopy = copyBtn;
        this.privacyPolicy = privacyPolicyLayout;
        this.userAgreement = protocolLayout;
        this.appTitle = appTitle;
        this.titleBar = appTitle;
        this.versionText = versionText;
        setContainedBinding(this.appTitle);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
