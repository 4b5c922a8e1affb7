/*
 * Fills a share card. The user's nickname, avatar and id go to an included default-share binding,
 * and four strings go to three stroked text views and one plain text view. The user is registered
 * for change notifications in local slot 0, and the included binding sits in slot 1; the four
 * strings change only through their setters. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings writes only the views whose bit or the full-invalidation
 * bit 0x40 is set.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public class ViewShareHonorBindingImpl extends ViewShareHonorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root at 0, the four text views at 1 to 4 and the included binding at 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"view_default_share"},
        new int[] {5},
        new int[] {2131493071});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final StrokeNewTextView mboundView1;
  @NonNull
  public final StrokeNewTextView mboundView2;
  @NonNull
  public final StrokeNewTextView mboundView3;
  @NonNull
  public final TextView mboundView4;

  public ViewShareHonorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewShareHonorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (ViewDefaultShareBinding) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (StrokeNewTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (StrokeNewTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (StrokeNewTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 belongs to every mask checked in executeBindings, so a full invalidation rewrites all
      // views and the included binding.
      mDirtyFlags = 0x40L;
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
    // Pending work in the included binding counts as pending for this binding too.
    if (defaultShare.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each known id is cast to its setter's parameter type, so a mismatched value throws. Any
    // other id returns false.
    if (68 == variableId) {
      setUser((UserBean) variable);
    }
    else if (66 == variableId) {
      setSecondaryText((String) variable);
    }
    else if (53 == variableId) {
      setPrimaryText((String) variable);
    }
    else if (10 == variableId) {
      setTertiaryText((String) variable);
    }
    else if (1 == variableId) {
      setLabelText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserBean User) {
    // Moves the change listener to the new user before the field is stored.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setSecondaryText(@Nullable String SecondaryText) {
    this.mSecondaryText = SecondaryText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Override
  public void setPrimaryText(@Nullable String PrimaryText) {
    this.mPrimaryText = PrimaryText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setTertiaryText(@Nullable String TertiaryText) {
    this.mTertiaryText = TertiaryText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setLabelText(@Nullable String LabelText) {
    this.mLabelText = LabelText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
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
    // Slot 0 is the user and slot 1 the included binding; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeUser(fieldId);
      case 1 :
        return onChangeDefaultShare(fieldId);
    }
    return false;
  }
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
    String secondaryText = mSecondaryText;
    String primaryText = mPrimaryText;
    String tertiaryText = mTertiaryText;
    String labelText = mLabelText;
    long userId1 = 0;

    // A null user yields a null nickname and avatar and the id string "0".
    if ((dirtyFlags & 0x41L) != 0) {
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
    if ((dirtyFlags & 0x41L) != 0) {

      this.defaultShare.setNickname(userNickname);
      this.defaultShare.setAvatarUrl(userAvstar);
      this.defaultShare.setUserId(userId);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      this.defaultShare.setSelf(true);
    }
    // Each text view pairs its own bit with 0x40: primary 0x8 to the first view, secondary 0x4 to
    // the second, tertiary 0x10 to the third, and label 0x20 to the plain text view. Setting only
    // the secondary text gives 0x4, so only the second view is rewritten.
    if ((dirtyFlags & 0x48L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, primaryText);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, secondaryText);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, tertiaryText);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView4, labelText);
    }
    // Runs the included binding last so it shows the user values set in this pass.
    executeBindingsOn(defaultShare);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): defaultShare
        flag 2 (0x4L): secondaryText
        flag 3 (0x8L): primaryText
        flag 4 (0x10L): tertiaryText
        flag 5 (0x20L): labelText
        flag 6 (0x40L): null
    flag mapping end*/
}
