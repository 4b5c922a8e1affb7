/*
 * Pushes a user's nickname, avatar and id into an included default-share binding, an image URL
 * into an image view, and a text into a stroked text view. The user object is registered as
 * observable, so its change notifications mark it dirty through onFieldChange. The URL and text
 * change only through their setters. executeBindings takes and clears the dirty bits under the
 * lock, updates only the views whose masks match, then runs the included binding's pending work.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public class ViewShareGiftBindingImpl extends ViewShareGiftBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root at 0, the text view at 1, the image view at 2 and the included binding at
    // 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_default_share"},
        new int[] {3},
        new int[] {2131493071});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final AutoLoadImageView mboundView2;

  public ViewShareGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewShareGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable slots: 0 for the user and 1 for the included binding.
    super(bindingComponent, root, 2
        , (ViewDefaultShareBinding) bindings[3]
        , (StrokeNewTextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AutoLoadImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone is part of every mask in executeBindings, so the first pass sets all views and
      // also sends the one-time self flag to the included binding.
      mDirtyFlags = 0x10L;
    }
    defaultShare.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (defaultShare.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unrecognised ids return false. A value of the wrong type for a known id throws
    // ClassCastException.
    if (68 == variableId) {
      setUser((UserBean) variable);
    }
    else if (47 == variableId) {
      setImageUrl((String) variable);
    }
    else if (1 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserBean User) {
    // updateRegistration moves the change listener from the previous user to the new one before
    // the field is stored, so notifications from the old object stop marking this binding dirty.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    defaultShare.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUser(fieldId);
      case 1 :
        return onChangeDefaultShare(fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the user dirty. Other field ids return false and cause no rebind.
   */
  public final boolean onChangeUser(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDefaultShare(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserBean user = mUser;
    String userNickname = null;
    String userAvstar = null;
    String userId = null;
    String imageUrl = mImageUrl;
    String text = mText;
    long userId1 = 0;

    // With a null user the nickname and avatar stay null, but the id string becomes "0" because
    // the long default of 0 is concatenated. A user id of 42 gives "42".
    if ((dirtyFlags & 0x11L) != 0) {
      if (user != null) {
        // read user.nickname
        userNickname = user.getNickname();
        // read user.avstar
        userAvstar = user.getAvstar();
        // read user.id
        userId1 = user.getId();
      }


      // read "" + user.id
      userId = "" + userId1;
    }
    if ((dirtyFlags & 0x11L) != 0) {

      this.defaultShare.setNickname(userNickname);
      this.defaultShare.setAvatarUrl(userAvstar);
      this.defaultShare.setUserId(userId);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // setSelf(true) is sent only on a full invalidation, since no setter sets 0x10.
      this.defaultShare.setSelf(true);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.mboundView2.setImageUrl(imageUrl);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      TextViewBindingAdapter.setText(this.textView, text);
    }
    // The included binding runs last so it renders the nickname, avatar and id set above in this
    // pass.
    executeBindingsOn(defaultShare);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): defaultShare
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/
}
