/*
 * Fills a rank header row. The two setters store the item and the index, set dirty bit 0x1 or 0x2
 * and request a rebind. executeBindings picks badge and accent drawables by rank, sets the avatar
 * URL, formatted score and nickname, and shows statusView only for index 0. Bit 0x4 is the
 * full-rebind flag. Within a pass, branch choices are recorded as higher bits on the local copy of
 * the flags, and the rank-1 check decides whether the rank-2 lookups run at all.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRankHeadBindingImpl extends ItemRankHeadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRankHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: badge is slot 1, accent 3, avatar 2, score
        // 5, status 6 and nickname 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.prinovik.popGames.ui.widget.AutoLoadImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.badgeImage.setTag(null);
        this.accentImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.scoreText.setTag(null);
        this.statusView.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 makes both the item mask 0x5 and the index mask 0x6 match on
                // the next pass.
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
            // Copying and clearing under the lock means a setter that races with this pass
            // triggers another pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        com.prinovik.popGames.bean.RankItemBean rankItem = mRankItem;
        int index = mIndex;
        java.lang.String rankItemNickname = null;
        java.lang.String rankItemRankScore = null;
        java.lang.String rankItemAvstar = null;
        int rankItemRank = 0;
        boolean rankItemIsNull = false;
        boolean rankItemRankInt1 = false;
        boolean rankItemRankInt2 = false;
        boolean indexE0 = false;
        int rankItemVisibility = 0;
        int indexVisibility = 0;
        android.graphics.drawable.Drawable badgeImageOtherRank = null;
        android.graphics.drawable.Drawable accentImageOtherRank = null;
        android.graphics.drawable.Drawable badgeImageDrawable = null;
        android.graphics.drawable.Drawable accentImageDrawable = null;

        // Item block. A null item leaves rank at 0, the texts and avatar null, and makes the root
        // INVISIBLE.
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

                // read rankItem == null
                rankItemIsNull = (rankItem) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(rankItemIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read rankItem.rank == 1
                rankItemRankInt1 = (rankItemRank) == (1);
                // read AppUtils.formatNumberString(rankItem.rank_score)
                rankItemRankScore = com.bytedance.bdtracker.AppUtils.formatNumberString(rankItemRankScore);
                // read rankItem == null ? View.INVISIBLE : View.VISIBLE
                rankItemVisibility = ((rankItemIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                // Any rank other than 1, including the 0 of a null item, sets 0x200 and 0x800, and
                // those bits turn on the badge and accent lookups further down.
                if(rankItemRankInt1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read index == 0
                indexE0 = (index) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(indexE0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read index == 0 ? View.VISIBLE : View.GONE
                indexVisibility = ((indexE0) ? (View.VISIBLE) : (View.GONE));
        }

        // images for every rank other than 1
        if ((dirtyFlags & 0xa00L) != 0) {

                // read rankItem.rank == 2
                rankItemRankInt2 = (rankItemRank) == (2);
            if((dirtyFlags & 0x200L) != 0) {
                if(rankItemRankInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(rankItemRankInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: rank 2 takes the first drawable id of each pair, while rank 3 or a null
            // item (rank 0) takes the second.
            if ((dirtyFlags & 0x200L) != 0) {
                badgeImageOtherRank = getDrawableFromResource(this.badgeImage, (rankItemRankInt2) ? (2131231416) : (2131231417));
            }
            if ((dirtyFlags & 0x800L) != 0) {
                accentImageOtherRank = getDrawableFromResource(this.accentImage, (rankItemRankInt2) ? (2131231419) : (2131231420));
            }
        }

        // Rank 1 loads its own fixed pair of drawables, and every other rank uses the pair chosen
        // above.
        if ((dirtyFlags & 0x5L) != 0) {
                badgeImageDrawable = ((rankItemRankInt1) ? (getDrawableFromResource(this.badgeImage, 2131231415)) : (badgeImageOtherRank));
                accentImageDrawable = ((rankItemRankInt1) ? (getDrawableFromResource(this.accentImage, 2131231418)) : (accentImageOtherRank));
        }
        // Item-derived views update only on an item change or a full rebind, so an index change
        // alone touches only statusView.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeImage, badgeImageDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.accentImage, accentImageDrawable);
            this.mboundView0.setVisibility(rankItemVisibility);
            this.avatarImage.setImageUrl(rankItemAvstar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, rankItemRankScore);
            // No empty-string default is applied here, unlike the content row, so a null item
            // passes a null nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, rankItemNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Index 0 gives VISIBLE and any other index gives GONE.
            this.statusView.setVisibility(indexVisibility);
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
