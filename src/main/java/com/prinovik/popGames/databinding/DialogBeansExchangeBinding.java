/*
 * Holds the exchange dialog's binding with its root LinearLayout exposed as a field. It declares
 * no bindable variables, so the implementing class only has to locate views and keep the dirty
 * flag.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBeansExchangeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DialogBeansExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , ImageView imageView
            , RecyclerView exchangeList
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
