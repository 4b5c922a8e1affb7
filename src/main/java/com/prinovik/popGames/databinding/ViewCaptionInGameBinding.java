/*
 * Abstract binding for an in-game caption made of an image, a name and a subtitle. It keeps the
 * three bindable strings and references to the image view and the two stroked text views. The
 * constructor only runs the base ViewDataBinding setup and stores those view references; filling
 * them from the strings is left to the subclass.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.AutoLoadImageView;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public abstract class ViewCaptionInGameBinding extends ViewDataBinding {
    @Bindable
    public String mImageUrl;
    @Bindable
    public String mName;
    @Bindable
    public String mSubtitle;
    @NonNull
    public final AutoLoadImageView imageView;
    @NonNull
    public final StrokeNewTextView nameView;
    @NonNull
    public final StrokeNewTextView subtitleView;

    public ViewCaptionInGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , AutoLoadImageView imageView
        , StrokeNewTextView nameView
        , StrokeNewTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }

}
