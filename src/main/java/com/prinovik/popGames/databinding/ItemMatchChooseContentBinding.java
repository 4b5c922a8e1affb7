/*
 * Abstract binding for a match-choose content item that exposes an image view, its RelativeLayout
 * root and two stroke text views. A static bind helper attaches or retrieves the binding for an
 * inflated view, and an abstract setter takes a nullable PromotionListBean for the subclass to
 * handle.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.PromotionListBean;
import com.prinovik.popGames.ui.widget.MatchChooseImageView;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public abstract class ItemMatchChooseContentBinding extends ViewDataBinding {
  @NonNull
  public final MatchChooseImageView imageView;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final StrokeNewTextView subtitleView;
  @NonNull
  public final StrokeNewTextView titleView;

    public ItemMatchChooseContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MatchChooseImageView imageView
        , RelativeLayout rootLayout
        , StrokeNewTextView subtitleView
        , StrokeNewTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Delegates to ViewDataBinding.bind with the default DataBindingComponent and this item's
     * layout id; the cast assumes that layout maps to this binding type and throws
     * ClassCastException otherwise.
     */
    public static ItemMatchChooseContentBinding bind(@NonNull View view) {
        return (ItemMatchChooseContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131493006);
    }

    /**
     * Implemented by the subclass, which receives it through setVariable with id 60.
     */
    public abstract void setPromotion(@Nullable PromotionListBean Promotion);
}
