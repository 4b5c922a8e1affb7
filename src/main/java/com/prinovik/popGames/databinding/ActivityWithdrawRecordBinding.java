/*
 * Holds the withdrawal record screen's views: a record list, a back-button image and an included
 * title bar, which is registered as a child binding of this one.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final IncludeAppTitleBinding appTitle;
    public ActivityWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recordList
        , ImageView backButton
        , IncludeAppTitleBinding appTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
        this.backButton = backButton;
        this.appTitle = appTitle;
        setContainedBinding(this.appTitle);
    }
}
