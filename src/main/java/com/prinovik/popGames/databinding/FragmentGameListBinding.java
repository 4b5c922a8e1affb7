package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the game list page, whose layout is a single RecyclerView.
 */
public abstract class FragmentGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  /**
   * The same RecyclerView as gameList, under the name the fragment uses.
   */
  @NonNull
  public final RecyclerView rcvGame;

  public FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
    this.rcvGame = gameList;
  }
}
