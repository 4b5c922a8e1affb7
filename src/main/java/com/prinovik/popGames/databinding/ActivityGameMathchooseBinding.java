/*
 * Holds the math-choose screen's banner, icon, list, marquee, top view and included title bar,
 * together with two bindable values: the current user and the chosen game item. The constructor
 * stores the view references and links the title-bar binding as a child. The subclass implements
 * setUser and setItem, which assign mUser and mItem and schedule a rebind.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public abstract class ActivityGameMathchooseBinding extends ViewDataBinding {
  @NonNull
  public final AutoLoadImageView banner;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeAppTitleBinding toolbar;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Set only through setUser; the subclass also observes it, so the user's property changes update
   * the shown figures.
   */
  @Bindable
  public UserBean mUser;

  /**
   * Set through setItem; unlike mUser it is not observed, so a change inside the item shows only
   * after setItem is called again.
   */
  @Bindable
  public GameItemBean mItem;

  @NonNull
  public final View topView;

  public ActivityGameMathchooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topView, AutoLoadImageView banner, ImageView iconImage,
      LinearLayout bottomContainer, MarqueeView marqueeView, LinearLayout container,
      LinearLayout topContainer, RecyclerView recyclerView, LinearLayout givingContainer,
      IncludeAppTitleBinding toolbar, ImageView propImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Linked right after toolbar is assigned, because the call registers that field's binding as
    // contained in this one.
    setContainedBinding(this.toolbar);
    this.topView = topView;
    this.banner = banner;
    this.iconImage = iconImage;
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
  }

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setItem(@Nullable GameItemBean item);
}
