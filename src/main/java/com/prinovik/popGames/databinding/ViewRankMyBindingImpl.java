/*
 * Binds one rank entry and a position number into a ConstraintLayout row showing avatar, nickname,
 * formatted score and a rank label. Each setter stores its value, marks a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, reads the entry's fields, picks visibilities
 * and the label, and writes only the views whose inputs changed. No observable registration is
 * made, so changes inside the entry object show only after setRankItem is called again.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.bdtracker.AppUtils;
import com.prinovik.popGames.bean.RankItemBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public class ViewRankMyBindingImpl extends ViewRankMyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One view is found by id into binding slot 6 instead of through a tag. It is handed to
        // the base class but no expression writes to it.
        sViewsWithIds.put(2131296432, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewRankMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root and indexes 1 to 6 are the child views passed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewRankMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (AutoLoadImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.scoreText.setTag(null);
        this.firstPositionText.setTag(null);
        this.rankText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4 alone. 0x4 is inside both
        // masks 0x5 and 0x6, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is cast to Integer and unboxed, so null throws. Id 2 must be a RankItemBean or
        // null. Other ids return false.
        if (2 == variableId) {
            setRankItem((RankItemBean) variable);
        }
        else if (5 == variableId) {
            setPosition(((Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankItem(@Nullable RankItemBean RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the entry is never registered as observable, so there is no field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setter bits that arrive mid-pass start another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankItemBean rankItem = mRankItem;
        int position = mPosition;
        int rankItemRank = 0;
        String rankItemRankScore = null;
        String rankItemAvstar = null;
        String rankItemNickname = null;
        boolean rankItemNull = false;
        boolean rankEmpty = false;
        String formattedScore = null;
        int rankItemNullViewInvisibleViewVisible = 0;
        boolean positionZero = false;
        int positionZeroViewVisibleViewGone = 0;
        String rankLabel = null;

        // 0x5 is the entry bit or the full-invalidation bit. With a null entry the fields keep
        // their defaults: rank 0, so rankEmpty is false, and null for score, avatar and nickname.
        if ((dirtyFlags & 0x5L) != 0) {
            if (rankItem != null) {
                // read rankItem.rank
                rankItemRank = rankItem.getRank();
                // read rankItem.rank_score
                rankItemRankScore = rankItem.getRank_score();
                // read rankItem.avstar
                rankItemAvstar = rankItem.getAvstar();
                // read rankItem.nickname
                rankItemNickname = rankItem.getNickname();
            }


            rankItemNull = (rankItem) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(rankItemNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A rank of -1 sets 0x10 and the label later becomes a string resource. Any other rank
            // sets 0x8 and selects the "NO." label.
            rankEmpty = (rankItemRank) == (-1);
            formattedScore = AppUtils.formatNumberString(rankItemRankScore);
            // A null entry hides the whole row with INVISIBLE, which keeps its space.
            rankItemNullViewInvisibleViewVisible = rankItemNull ? View.INVISIBLE : View.VISIBLE;
            if((dirtyFlags & 0x5L) != 0) {
                if(rankEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Position 0 shows the first-position text and any other value removes it with
                // GONE. For position 2, positionZero is false and the view is GONE.
                positionZero = (position) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                positionZeroViewVisibleViewGone = positionZero ? View.VISIBLE : View.GONE;
        }

        // 0x8 is set only when rank is not -1. For rank 3, the label is "NO." + "3".
        if ((dirtyFlags & 0x8L) != 0) {

                rankLabel = "NO." + String.valueOf(rankItemRank);
        }

        // When the entry is not dirty the label is set to null. It is then not written either,
        // because the view updates below use the same 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {
            if (rankEmpty) {
                rankLabel = rankText.getResources().getString(2131689636);
            }
        }
        else {
            rankLabel = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(rankItemNullViewInvisibleViewVisible);
            this.avatarImage.setImageUrl(rankItemAvstar);
            TextViewBindingAdapter.setText(this.scoreText, formattedScore);
            TextViewBindingAdapter.setText(this.rankText, rankLabel);
            TextViewBindingAdapter.setText(this.nicknameText, rankItemNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only a position change or a full invalidation touches this view; an entry change
            // alone leaves it as it is.
            this.firstPositionText.setVisibility(positionZeroViewVisibleViewGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankItem
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): rankItem.rank == -1 ? string : "NO." + rankItem.rank (false)
        flag 4 (0x10L): rankItem.rank == -1 ? string : "NO." + rankItem.rank (true)
        flag 5 (0x20L): position == 0 ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): position == 0 ? View.VISIBLE : View.GONE (true)
        flag 7 (0x80L): rankItem == null ? View.INVISIBLE : View.VISIBLE (false)
        flag 8 (0x100L): rankItem == null ? View.INVISIBLE : View.VISIBLE (true)
    flag mapping end*/
}
