/*
 * Holds the web page screen's views: a WebView under an included title bar.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final IncludeAppTitleBinding appTitle;
    @NonNull
    public final WebView webView;
    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeAppTitleBinding appTitle
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitle = appTitle;
        // Registers the title binding as a child of this binding so it is treated as part of it.
        setContainedBinding(this.appTitle);
        this.webView = webView;
    }
}
