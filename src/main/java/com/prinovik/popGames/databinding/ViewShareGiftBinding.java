/*
 * Abstract binding for a share view that holds a user, a text and an image URL as bindable fields,
 * plus one included default-share binding and a stroked text view. Concrete subclasses implement
 * the three setters. bind casts the result of the library bind for an existing view to this type,
 * so a view inflated from another layout fails the cast.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public abstract class ViewShareGiftBinding
    extends ViewDataBinding {

  @Bindable
  public UserBean mUser;
  @Bindable
  public String mText;
  @Bindable
  public String mImageUrl;
  @NonNull
  public final ViewDefaultShareBinding defaultShare;

  @NonNull
  public final StrokeNewTextView textView;

  public ViewShareGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDefaultShareBinding defaultShare, StrokeNewTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultShare = defaultShare;
    // Registering the included binding as contained lets the base class handle it as part of this
    // binding.
    setContainedBinding(this.defaultShare);
    this.textView = textView;
  }

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setText(@Nullable String text);

  public static ViewShareGiftBinding bind(@NonNull View view) {
    return (ViewShareGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131493080);
  }
}
