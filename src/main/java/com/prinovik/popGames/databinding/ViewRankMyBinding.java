package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.RankItemBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

/**
 * Base binding for the user's own rank row, included in the rank page.
 */
public abstract class ViewRankMyBinding extends ViewDataBinding {
  @NonNull
  public final View divider3;

  @NonNull
  public final AutoLoadImageView avatarImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView firstPositionText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nicknameText;

  @Bindable
  public RankItemBean mRankItem;

  /**
   * The rank type (BR.type). firstPositionText shows only while it is 0.
   */
  @Bindable
  public int mPosition;

  public ViewRankMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, AutoLoadImageView avatarImage, TextView scoreText, TextView firstPositionText,
      TextView rankText, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.avatarImage = avatarImage;
    this.scoreText = scoreText;
    this.firstPositionText = firstPositionText;
    this.rankText = rankText;
    this.nicknameText = nicknameText;
  }

  public abstract void setRankItem(@Nullable RankItemBean rankItem);

  public abstract void setPosition(int position);
}
