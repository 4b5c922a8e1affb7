/*
 * Abstract base for a game list row that holds two bindable inputs, an int position and a nullable
 * GameItemBean, plus four views from the layout. The constructor stores the frame, icon, loading
 * and container views as public fields. The two abstract setters are left to the subclass, which
 * turns the inputs into view state.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;
import com.prinovik.popGames.ui.widget.DownloadLoadingView;

public abstract class ItemMainGameListBinding extends ViewDataBinding {
  /**
   * The subclass tests this against -1, 0, 1 and 2 to choose visibilities and three star images.
   */
  @Bindable
  public int mPosition;
  /**
   * May be null; the subclass then clears the name and description texts.
   */
  @Bindable
  public GameItemBean mGameItem;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final AutoLoadImageView iconView;
  @NonNull
  public final DownloadLoadingView loadingView;
  @NonNull
  public final LinearLayout containerLayout;

    public ItemMainGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layout
        , FrameLayout frameLayout
        , AutoLoadImageView iconView
        , DownloadLoadingView loadingView
        , LinearLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.loadingView = loadingView;
        this.containerLayout = containerLayout;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
     * the next binding pass, not at once.
     */
    public abstract void setPosition(int Position);
    public abstract void setGameItem(@Nullable GameItemBean GameItem);
}
