package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.AutoLoadImageView;

/**
 * Base binding for one game-history row. Views are named after their ids; there are no variables.
 */
public abstract class ItemGameHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordIntegral;

  @NonNull
  public final AutoLoadImageView recordSdv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvRecordAward;

  @NonNull
  public final TextView tvRecordGameName;

  @NonNull
  public final TextView tvRecordGameRanking;

  @NonNull
  public final TextView tvRecordGameTime;

  @NonNull
  public final TextView tvRecordIntegral;

  public ItemGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecordIntegral, AutoLoadImageView recordSdv, RelativeLayout rlTitle, TextView tvJl,
      TextView tvRecordAward, TextView tvRecordGameName, TextView tvRecordGameRanking,
      TextView tvRecordGameTime, TextView tvRecordIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordIntegral = ivRecordIntegral;
    this.recordSdv = recordSdv;
    this.rlTitle = rlTitle;
    this.tvJl = tvJl;
    this.tvRecordAward = tvRecordAward;
    this.tvRecordGameName = tvRecordGameName;
    this.tvRecordGameRanking = tvRecordGameRanking;
    this.tvRecordGameTime = tvRecordGameTime;
    this.tvRecordIntegral = tvRecordIntegral;
  }
}
