/*
 * Binds a RankItem and an integer type onto a rank header card: a ConstraintLayout holding two
 * rank images, an avatar SimpleDraweeView, a nickname text and a score text. setType and setData
 * store a value, set a dirty bit and request a rebind, and executeBindings later takes the dirty
 * bits under a lock and writes only the views those bits cover. Bit 1 stands for type, bit 2 for
 * data and bit 4 for a full refresh. A type-only change therefore rewrites just the score text,
 * while a data change redraws the whole card. Instances come from the static inflate and bind
 * factories, which require the layout tag on the root view.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.RankItem;
import com.prinovik.popGames.tools.MyBindAdapter;
import com.prinovik.popGames.tools.Util;

public class RankHeadItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private RankItem mData;
    @NonNull
    public final SimpleDraweeView simpleDraweeView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView9;
    @Nullable
    private int mType;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 4
     * straight away.
     */
    private long mDirtyFlags = -1;

    public RankHeadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings gathers the six tagged views into an array indexed by binding slot.
        // sIncludes and sViewsWithIds are null because this layout has no included layouts and no
        // views found only by id. Each view's tag is cleared once it is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView11 = (ImageView) bindings[1];
        this.imageView11.setTag(null);
        this.imageView12 = (ImageView) bindings[3];
        this.imageView12.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.simpleDraweeView = (SimpleDraweeView) bindings[2];
        this.simpleDraweeView.setTag(null);
        this.textView10 = (TextView) bindings[5];
        this.textView10.setTag(null);
        this.textView9 = (TextView) bindings[4];
        this.textView9.setTag(null);
        setRootTag(root);
        // Setting bit 4 makes the first pass fill every view even if setType or setData is never
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns true after construction and after any setter, until executeBindings clears the
     * flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 30 goes to setType and id 7 goes to setData. Any other id returns false, telling the
     * caller that this binding has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setType((Integer) variable);
        } else if (7 != variableId) {
            variableSet = false;
        } else {
            setData((RankItem) variable);
        }
        return variableSet;
    }

    /**
     * Sets only bit 1, and type affects only the unit on the score text.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public int getType() {
        return this.mType;
    }

    public void setData(@Nullable RankItem Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public RankItem getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the same lock. A setter that runs during this
            // pass therefore leaves its bit set for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int type = this.mType;
        RankItem data = this.mData;
        String nickname = null;
        String avstar = null;
        boolean scaled = false;
        int colorFromResource = 0;
        int rank = 0;
        boolean isFirst = false;
        String rankScoreText = null;
        int roomCardVisibility = 0;
        // Mask 7 matches any of the three bits, so this block runs for type, data or full refresh.
        long j = dirtyFlags & 7;
        if (j != 0) {
            // Type 0 picks R.string.yuan as the unit and any other type picks R.string.ju. The
            // unit is appended to Util.formatRmb of the rank score, which receives null when data
            // is null.
            boolean isZhuan = type == 0;
            if (j != 0) {
                dirtyFlags = isZhuan ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            String rankScore = null;
            if (data != null) {
                rankScore = data.getRank_score();
            }
            String unit;
            if (isZhuan) {
                unit = this.textView10.getResources().getString(R.string.yuan);
            } else {
                unit = this.textView10.getResources().getString(R.string.ju);
            }
            rankScoreText = Util.formatRmb(rankScore) + unit;
            // Mask 6 limits the following block to a data change or a full refresh.
            long j2 = dirtyFlags & 6;
            if (j2 != 0) {
                if (data != null) {
                    avstar = data.getAvstar();
                    rank = data.getRank();
                    nickname = data.getNickname();
                }
                // With null data, avatar and nickname stay null and rank stays 0. The card is then
                // laid out as a non-first entry and set INVISIBLE (4) rather than GONE, so it
                // keeps its space.
                boolean isEmpty = data == null;
                if (j2 != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                // Only rank 1 gets the red text color and scale false. Every other rank, including
                // 0 from missing data, gets light_black and scale true through
                // MyBindAdapter.setScale.
                isFirst = rank == 1;
                scaled = rank != 1;
                roomCardVisibility = isEmpty ? 4 : 0;
                // Bits 32 and 512 request the rank-2/3 image choice below. Bits 64, 256 and 1024
                // mark the rank-1 branch.
                if ((dirtyFlags & 6) != 0) {
                    if (isFirst) {
                        dirtyFlags = dirtyFlags | 64 | 256 | 1024;
                    } else {
                        dirtyFlags = dirtyFlags | 32 | 128 | 512;
                    }
                }
                int textColor;
                if (isFirst) {
                    textColor = R.color.red;
                } else {
                    textColor = R.color.light_black;
                }
                colorFromResource = getColorFromResource(this.textView10, textColor);
            }
        }
        Drawable rankDrawable = null;
        Drawable rankNoDrawable = null;
        // 544 is 32|512, so this block runs only for a rank other than 1 after a data change. For
        // example, rank 2 yields rank2 and rankno2, while rank 5 or missing data yields rank3 and
        // rankno3.
        if ((dirtyFlags & 544) != 0) {
            boolean isSecond = rank == 2;
            if ((dirtyFlags & 32) != 0) {
                if (isSecond) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 512) != 0) {
                if (isSecond) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 32) != 0) {
                int rankRes;
                if (isSecond) {
                    rankRes = R.drawable.rank2;
                } else {
                    rankRes = R.drawable.rank3;
                }
                rankDrawable = getDrawableFromResource(this.imageView11, rankRes);
            }
            if ((dirtyFlags & 512) != 0) {
                int rankNoRes;
                if (isSecond) {
                    rankNoRes = R.drawable.rankno2;
                } else {
                    rankNoRes = R.drawable.rankno3;
                }
                rankNoDrawable = getDrawableFromResource(this.imageView12, rankNoRes);
            }
        }
        // The rank-1 images replace nothing, because the block above was skipped whenever isFirst
        // is true.
        if ((dirtyFlags & 6) != 0) {
            if (isFirst) {
                rankDrawable = getDrawableFromResource(this.imageView11, R.drawable.rank1);
                rankNoDrawable = getDrawableFromResource(this.imageView12, R.drawable.rankno1);
            }
        }
        // Runs only on a data change or full refresh. A type-only pass leaves the images, scale,
        // visibility, avatar, color and nickname as they were.
        if ((dirtyFlags & 6) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView11, rankDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imageView12, rankNoDrawable);
            MyBindAdapter.setScale(this.mboundView0, scaled);
            this.mboundView0.setVisibility(roomCardVisibility);
            MyBindAdapter.setImageUrl(this.simpleDraweeView, avstar);
            this.textView10.setTextColor(colorFromResource);
            TextViewBindingAdapter.setText(this.textView9, nickname);
        }
        // Runs for type changes too, since the score text carries the type's unit.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.textView10, rankScoreText);
        }
    }

    @NonNull
    public static RankHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankHeadItemBinding) DataBindingUtil.inflate(inflater, R.layout.rank_head_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rank_head_item, null, false), bindingComponent);
    }

    @NonNull
    public static RankHeadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged "layout/rank_head_item_0". Any other tag, including null, throws
     * a RuntimeException that names the tag.
     */
    @NonNull
    public static RankHeadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/rank_head_item_0".equals(view.getTag())) {
            return new RankHeadItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observable fields are tracked, since the constructor passes 0 to super, so field changes
     * never trigger a rebind.
     */
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }
}
