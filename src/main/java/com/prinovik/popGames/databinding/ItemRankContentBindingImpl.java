/*
 * Fills a ranking row from a RankItemBean and an index. setRankItem and setIndex, or setVariable
 * with ids 2 and 5, store the value, set dirty bit 0x1 or 0x2 and request a rebind.
 * executeBindings then derives the avatar URL, the formatted score, the "NO." rank text, the
 * nickname and two visibilities. Bit 0x4 is the full-rebind flag, so mask 0x5 means the item
 * changed and 0x6 means the index changed, and both include the first pass. During a pass, higher
 * bits set on the local copy record which branch was taken, and later blocks test them to compute
 * only what that branch needs.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRankContentBindingImpl extends ItemRankContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the view in slot 6 is found by id; slots 1 to 5 come from tagged views.
        sViewsWithIds.put(2131296432, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRankContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, five bound views at 1 to 5 and the id-only view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.prinovik.popGames.ui.widget.AutoLoadImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvContent.setTag(null);
        this.tvLabel.setTag(null);
        this.tvRank.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 makes both the 0x5 and the 0x6 masks match on the next pass.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setRankItem((com.prinovik.popGames.bean.RankItemBean) variable);
        }
        else if (5 == variableId) {
            // This is an unboxing cast, so the value must be a non-null Integer or the line
            // throws.
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankItem(@Nullable com.prinovik.popGames.bean.RankItemBean RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rankItemHasRank = false;
        java.lang.String rankItemRankScore = null;
        com.prinovik.popGames.bean.RankItemBean rankItem = mRankItem;
        int rankItemRank = 0;
        int index = mIndex;
        boolean rankItemIsNull = false;
        boolean rankItemRankInt50 = false;
        java.lang.String rankItemAvstar = null;
        boolean indexE0 = false;
        int rankItemVisibility = 0;
        int indexVisibility = 0;
        java.lang.String concatStringsRankRank = null;
        java.lang.String rankItemNickname = null;
        java.lang.String rankItemNicknameText = null;
        java.lang.String mboundView4AndroidStringRank = null;

        // Item block. A null item leaves rank at 0 and the score and avatar null, and it makes the
        // whole row INVISIBLE rather than GONE, so the row keeps its space in the layout.
        if ((dirtyFlags & 0x5L) != 0) {

                if (rankItem != null) {
                    // read rankItem.rank
                    rankItemRank = rankItem.getRank();
                    // read rankItem.rank_score
                    rankItemRankScore = rankItem.getRank_score();
                    // read rankItem.avstar
                    rankItemAvstar = rankItem.getAvstar();
                }

                // read rankItem != null
                rankItemHasRank = (rankItem) != (null);
                // read rankItem == null
                rankItemIsNull = (rankItem) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                // 0x40 records that the item exists, and the nickname is read later only under
                // that bit. Without it the nickname text becomes an empty string.
                if(rankItemHasRank) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(rankItemIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read rankItem.rank == -1
                rankItemRankInt50 = (rankItemRank) == (-1);
                // read AppUtils.formatNumberString(rankItem.rank_score)
                rankItemRankScore = com.bytedance.bdtracker.AppUtils.formatNumberString(rankItemRankScore);
                // read rankItem == null ? View.INVISIBLE : View.VISIBLE
                rankItemVisibility = ((rankItemIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
            // 0x8 is set only when rank is not -1, so String.valueOf runs only for a rank that
            // will be shown as a number.
            if((dirtyFlags & 0x5L) != 0) {
                if(rankItemRankInt50) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Index block. Index 0 shows tvLabel, and any other index hides it with GONE, so 0 gives
        // VISIBLE and 3 gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read index == 0
                indexE0 = (index) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(indexE0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read index == 0 ? View.VISIBLE : View.GONE
                indexVisibility = ((indexE0) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x8 can only have been set by the item block in this same pass, so a pass caused by the
        // index alone skips this.
        if ((dirtyFlags & 0x8L) != 0) {
                // read String.valueOf(rankItem.rank)
                mboundView4AndroidStringRank = java.lang.String.valueOf(rankItemRank);
        }

        // 0x40 is likewise set only in this pass, and only for a non-null item.
        if ((dirtyFlags & 0x40L) != 0) {

                if (rankItem != null) {
                    // read rankItem.nickname
                    rankItemNickname = rankItem.getNickname();
                }
        }

        // Example: rank 7 gives "NO.7" and rank -1 gives "NO.50+". A null item has rank 0, so it
        // gives "NO.0", but the row is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                // read rankItem != null ? rankItem.nickname : ""
                rankItemNicknameText = ((rankItemHasRank) ? (rankItemNickname) : (""));
                // ranks reported as -1 are shown as "50+"
                concatStringsRankRank = "NO." + ((rankItemRankInt50) ? ("50+") : (mboundView4AndroidStringRank));
        }
        // Item-derived values are applied only when the item changed or a full rebind is pending,
        // so an index-only change leaves these views as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(rankItemVisibility);
            this.ivAvatar.setImageUrl(rankItemAvstar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, rankItemRankScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, concatStringsRankRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, rankItemNicknameText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvLabel.setVisibility(indexVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankItem
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
