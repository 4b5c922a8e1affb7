package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.GameRecordResultBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

/**
 * Base binding for the mine page: profile header, asset and rank entries, and the latest game
 * record. Two views carry two names: the announcement include (includeMainAnnouncement /
 * announcement) and the integral rank text (integralRankText / tvMineRank).
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainAnnouncementBinding includeMainAnnouncement;

  @NonNull
  public final IncludeMainAnnouncementBinding announcement;

  @NonNull
  public final AutoLoadImageView backgroundImage;

  /** The view with id ll_jiangli; the page opens the assets screen from it. */
  @NonNull
  public final LinearLayout assetsEntry;

  @NonNull
  public final LinearLayout llMineRecord;

  /** The view with id ll_rank; the page opens the rank screen from it. */
  @NonNull
  public final LinearLayout rankEntry;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView matchDetail;

  @NonNull
  public final TextView maxWinNumText;

  /** The view with id mine_sdv: the icon of the latest game record. */
  @NonNull
  public final AutoLoadImageView ivUserIcon;

  @NonNull
  public final ImageView messageBadge;

  @NonNull
  public final RelativeLayout rlGameRecord;

  @NonNull
  public final Button seeRewardRankBtn;

  @NonNull
  public final Button seeWinRankBtn;

  @NonNull
  public final ImageView systemMessageBtn;

  /** The view with id system_setting. */
  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameRanking;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView integralRankText;

  @NonNull
  public final TextView tvMineRank;

  @NonNull
  public final LinearLayout userinfoLayout;

  @NonNull
  public final TextView winNumText;

  @Bindable
  public UserBean mUser;

  @Bindable
  public GameRecordResultBean mGameRecord;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainAnnouncementBinding includeMainAnnouncement, AutoLoadImageView backgroundImage,
      LinearLayout assetsEntry, LinearLayout llMineRecord, LinearLayout rankEntry,
      LinearLayout llRecord, TextView matchDetail, TextView maxWinNumText,
      AutoLoadImageView ivUserIcon, ImageView messageBadge, RelativeLayout rlGameRecord,
      Button seeRewardRankBtn, Button seeWinRankBtn, ImageView systemMessageBtn,
      ImageView ivSetting, TextView tvAward, TextView tvGameName, TextView tvGameRanking,
      TextView tvIntegral, TextView tvJl, TextView integralRankText, LinearLayout userinfoLayout,
      TextView winNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainAnnouncement = includeMainAnnouncement;
    this.announcement = includeMainAnnouncement;
    setContainedBinding(this.includeMainAnnouncement);
    this.backgroundImage = backgroundImage;
    this.assetsEntry = assetsEntry;
    this.llMineRecord = llMineRecord;
    this.rankEntry = rankEntry;
    this.llRecord = llRecord;
    this.matchDetail = matchDetail;
    this.maxWinNumText = maxWinNumText;
    this.ivUserIcon = ivUserIcon;
    this.messageBadge = messageBadge;
    this.rlGameRecord = rlGameRecord;
    this.seeRewardRankBtn = seeRewardRankBtn;
    this.seeWinRankBtn = seeWinRankBtn;
    this.systemMessageBtn = systemMessageBtn;
    this.ivSetting = ivSetting;
    this.tvAward = tvAward;
    this.tvGameName = tvGameName;
    this.tvGameRanking = tvGameRanking;
    this.tvIntegral = tvIntegral;
    this.tvJl = tvJl;
    this.integralRankText = integralRankText;
    this.tvMineRank = integralRankText;
    this.userinfoLayout = userinfoLayout;
    this.winNumText = winNumText;
  }

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setGameRecord(@Nullable GameRecordResultBean gameRecord);
}
