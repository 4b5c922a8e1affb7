/*
 * Wires FeedbackFragment's ten view fields and routes clicks on six of them to its onViewClicked.
 * For each clickable view, the constructor finds it once, casts it into the target's field, keeps
 * it in a private field and attaches a DebouncingOnClickListener. unbind nulls the target's
 * fields, detaches those listeners through the kept references and finally drops the target.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.prinovik.popGames.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.popGames.R;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
  protected T target;

  /**
   * Private references to the clickable views, kept so unbind can remove their listeners even
   * after the target's fields are nulled.
   */
  private View backBtnView;

  private View questionType1View;

  private View questionType2View;

  private View questionType3View;

  private View questionType4View;

  private View commitBtnView;

  @UiThread
  public FeedbackFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // mSpace is declared as a plain View, so it is looked up without a type cast.
    target.mSpace = Utils.findRequiredView(source, R.id.space, "field 'mSpace'");
    // The description names both the field and the click method, so an error for a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", AppCompatImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, which limits rapid repeats such as a double tap on commit. The
    // anonymous class captures target, which is why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_type1, "field 'mQuestionType1' and method 'onViewClicked'");
    target.mQuestionType1 = Utils.castView(view, R.id.question_type1, "field 'mQuestionType1'", Button.class);
    questionType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_type2, "field 'mQuestionType2' and method 'onViewClicked'");
    target.mQuestionType2 = Utils.castView(view, R.id.question_type2, "field 'mQuestionType2'", Button.class);
    questionType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_type3, "field 'mQuestionType3' and method 'onViewClicked'");
    target.mQuestionType3 = Utils.castView(view, R.id.question_type3, "field 'mQuestionType3'", Button.class);
    questionType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_type4, "field 'mQuestionType4' and method 'onViewClicked'");
    target.mQuestionType4 = Utils.castView(view, R.id.question_type4, "field 'mQuestionType4'", Button.class);
    questionType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onViewClicked'");
    target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two fields take no clicks, so they are cast directly and get no private reference.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", EditText.class);
    target.mContentLength = Utils.findRequiredViewAsType(source, R.id.content_length, "field 'mContentLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpace = null;
    target.mBackBtn = null;
    target.mTitleText = null;
    target.mQuestionType1 = null;
    target.mQuestionType2 = null;
    target.mQuestionType3 = null;
    target.mQuestionType4 = null;
    target.mCommitBtn = null;
    target.mContentText = null;
    target.mContentLength = null;

    // Listeners are removed after the fields are nulled. This order works because the views are
    // reached through the private references, not through the target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    questionType1View.setOnClickListener(null);
    questionType1View = null;
    questionType2View.setOnClickListener(null);
    questionType2View = null;
    questionType3View.setOnClickListener(null);
    questionType3View = null;
    questionType4View.setOnClickListener(null);
    questionType4View = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    // Cleared last, so any later unbind fails the check above and this object no longer holds the
    // fragment.
    this.target = null;
  }
}
