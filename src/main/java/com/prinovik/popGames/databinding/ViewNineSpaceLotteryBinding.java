/*
 * Declares the binding for the nine-space lottery view. It keeps final references to the layout's
 * child views, which the constructor receives already resolved, and four bindable values. The
 * implementation class overrides each abstract setter so that it marks part of the view for
 * rebinding. bind attaches to a view that is already inflated, so that view must come from the
 * view_nine_space_lottery layout.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.prinovik.popGames.bean.NineWheelBean;
import com.prinovik.popGames.bean.NineWheelItemBean;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

import java.util.ArrayList;

public abstract class ViewNineSpaceLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout backgroundFrame;

  @NonNull
  public final Group itemGroup;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final StrokeNewTextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final StrokeNewTextView costText;

  @NonNull
  public final View topOverlay;

  @NonNull
  public final View middleOverlay;

  @NonNull
  public final View bottomOverlay;

  /**
   * Read as an integer whose parity selects the background drawable, and the same LiveData is
   * handed to every item cell; a null LiveData or a null value counts as 0.
   */
  @Bindable
  public LiveData<Integer> mPositionLiveData;

  /**
   * Shown as plain decimal text in countText.
   */
  @Bindable
  public int mRemainingCount;

  /**
   * Items at indexes 0 to 7 each go to one included cell, and entries past index 7 are never read.
   */
  @Bindable
  public ArrayList<NineWheelItemBean> mWheelItems;

  /**
   * Its type decides whether costText shows a formatted cost (type 0) or a time string, and type 1
   * with a positive time also shows the time-limit view.
   */
  @Bindable
  public NineWheelBean mWheelBean;

  /**
   * The view arguments arrive already cast from the mapped bindings array; _localFieldCount is the
   * number of observable slots the binding can register, which the implementation passes as 2.
   */
  public ViewNineSpaceLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, FrameLayout backgroundFrame, Group itemGroup,
      Guideline topGuideline, Guideline bottomGuideline, Guideline startGuideline,
      Guideline endGuideline, ImageView decorImage, StrokeNewTextView countText,
      TextView hintText, ImageView iconImage, TextView labelText, StrokeNewTextView costText,
      View topOverlay, View middleOverlay, View bottomOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.backgroundFrame = backgroundFrame;
    this.itemGroup = itemGroup;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.decorImage = decorImage;
    this.countText = countText;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.costText = costText;
    this.topOverlay = topOverlay;
    this.middleOverlay = middleOverlay;
    this.bottomOverlay = bottomOverlay;
  }

  public abstract void setPositionLiveData(@Nullable LiveData<Integer> PositionLiveData);

  public abstract void setRemainingCount(int RemainingCount);

  public abstract void setWheelItems(@Nullable ArrayList<NineWheelItemBean> WheelItems);

  public abstract void setWheelBean(@Nullable NineWheelBean WheelBean);

  /**
   * Uses the default binding component and casts the result, so the view must have been inflated
   * from view_nine_space_lottery.
   */
  @NonNull
  public static ViewNineSpaceLotteryBinding bind(@NonNull View view) {
    return (ViewNineSpaceLotteryBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.prinovik.popGames.R.layout.view_nine_space_lottery);
  }
}
