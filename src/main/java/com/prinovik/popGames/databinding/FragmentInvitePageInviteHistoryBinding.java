/*
 * Abstract base for the invite history page binding. It holds an image view, a marquee view and a
 * recycler view as public final fields set once in the constructor, and declares no bindable
 * variables.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;

public abstract class FragmentInvitePageInviteHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order differs from slot order: the subclass passes slot 2 as the image view and
   * slot 1 as the marquee view.
   */
  public FragmentInvitePageInviteHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, MarqueeView marqueeView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
  }
}
