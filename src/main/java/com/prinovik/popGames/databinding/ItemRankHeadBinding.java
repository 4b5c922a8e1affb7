/*
 * Declares the binding for a rank header row. It keeps six views handed in by the subclass
 * constructor, plus two bindable inputs: a RankItemBean and an int index, changed through
 * setRankItem and setIndex. ItemRankHeadBindingImpl maps these inputs to images, texts and
 * visibility.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.RankItemBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public abstract class ItemRankHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView accentImage;

  @NonNull
  public final AutoLoadImageView avatarImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView nicknameText;

  /**
   * Null until setRankItem runs, and ItemRankHeadBindingImpl hides the row while it is null.
   */
  @Bindable
  public RankItemBean mRankItem;

  /**
   * Defaults to 0 until setIndex runs, which makes ItemRankHeadBindingImpl show statusView.
   */
  @Bindable
  public int mIndex;

  public ItemRankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, ImageView accentImage, AutoLoadImageView avatarImage,
      TextView scoreText, TextView statusView, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.accentImage = accentImage;
    this.avatarImage = avatarImage;
    this.scoreText = scoreText;
    this.statusView = statusView;
    this.nicknameText = nicknameText;
  }

  public abstract void setRankItem(@Nullable RankItemBean rankItem);

  public abstract void setIndex(int index);
}
