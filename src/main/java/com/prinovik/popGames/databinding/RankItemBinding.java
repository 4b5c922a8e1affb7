/*
 * Binds a RankItem and an integer type onto a ranking list row: a ConstraintLayout with a rank
 * label, an avatar, a nickname and a score text. It uses the same dirty-bit protocol as the header
 * card: bit 1 for type, bit 2 for data and bit 4 for a full refresh. Setters set a bit and request
 * a rebind, and executeBindings takes the bits and updates only the affected views. Unlike the
 * header, the rank is shown as text with a "NO." prefix rather than as images. The static inflate
 * and bind factories require the row's layout tag.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.RankItem;
import com.prinovik.popGames.tools.MyBindAdapter;
import com.prinovik.popGames.tools.Util;

public class RankItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * divider3 is found by its id and mapped to slot 5, unlike the tagged views. It gets no bound
     * values, so its tag is never cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View divider3;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private RankItem mData;
    @NonNull
    public final SimpleDraweeView simpleDraweeView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @Nullable
    private int mType;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.divider3, 5);
    }

    public RankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled: five tagged views whose tags are cleared below, and divider3
        // located through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.divider3 = (View) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.simpleDraweeView = (SimpleDraweeView) bindings[2];
        this.simpleDraweeView.setTag(null);
        this.textView10 = (TextView) bindings[4];
        this.textView10.setTag(null);
        this.textView8 = (TextView) bindings[1];
        this.textView8.setTag(null);
        this.textView9 = (TextView) bindings[3];
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces the first pass to write every bound view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 30 routes to setType and id 7 to setData. Other ids return false.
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
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags inside the lock keeps any bit set by a concurrent setter for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        int type = this.mType;
        RankItem data = this.mData;
        String avstar = null;
        String str = null;
        int roomCardVisibility = 0;
        int rank = 0;
        boolean hasData = false;
        boolean isUnranked = false;
        // Any dirty bit refreshes the score text. Only bits 2 or 4 (mask 6) refresh the rest of
        // the row.
        long j = dirtyFlags & 7;
        if (j != 0) {
            boolean isZhuan = type == 0;
            if (j != 0) {
                dirtyFlags = isZhuan ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            String rankScore = null;
            if (data != null) {
                rankScore = data.getRank_score();
            }
            int i;
            if (isZhuan) {
                i = R.string.yuan;
            } else {
                i = R.string.ju;
            }
            // The score is Util.formatRmb of the rank score, or of null when data is missing,
            // followed by the yuan string for type 0 or the ju string otherwise.
            str = Util.formatRmb(rankScore) + this.textView10.getResources().getString(i);
            long j2 = dirtyFlags & 6;
            if (j2 != 0) {
                // hasData and isEmpty are always opposites. Bit 256 is set only when data exists,
                // and it gates the nickname lookup further down.
                hasData = data != null;
                boolean isEmpty = data == null;
                if (j2 != 0) {
                    if (hasData) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if ((dirtyFlags & 6) != 0) {
                    dirtyFlags = isEmpty ? dirtyFlags | 1024 : dirtyFlags | 512;
                }
                if (data != null) {
                    avstar = data.getAvstar();
                    rank = data.getRank();
                }
                // INVISIBLE (4) rather than GONE keeps the row's space when data is null.
                roomCardVisibility = isEmpty ? 4 : 0;
                // a rank of -1 is shown as "50+"
                isUnranked = rank == -1;
                if ((dirtyFlags & 6) != 0) {
                    if (isUnranked) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
            }
        }
        String rankText = null;
        // Bit 32 is set only when rank is not -1, so rankText stays null for unranked rows, where
        // it is not used.
        if ((dirtyFlags & 32) != 0) {
            rankText = String.valueOf(rank);
        }
        String nickname = null;
        if ((dirtyFlags & 256) != 0 && data != null) {
            nickname = data.getNickname();
        }
        String rankLabel = null;
        String nicknameText = null;
        if ((dirtyFlags & 6) != 0) {
            // Missing data gives an empty nickname rather than null.
            nicknameText = !hasData ? "" : nickname;
            // For example, rank 7 gives "NO.7" and rank -1 gives "NO.50+". Null data leaves rank
            // at 0 and gives "NO.0" on an invisible row.
            rankLabel = "NO." + (isUnranked ? "50+" : rankText);
        }
        if ((dirtyFlags & 6) != 0) {
            this.mboundView0.setVisibility(roomCardVisibility);
            MyBindAdapter.setImageUrl(this.simpleDraweeView, avstar);
            TextViewBindingAdapter.setText(this.textView8, rankLabel);
            TextViewBindingAdapter.setText(this.textView9, nicknameText);
        }
        // Includes type-only changes, since the unit comes from type.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.textView10, str);
        }
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankItemBinding) DataBindingUtil.inflate(inflater, R.layout.rank_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rank_item, null, false), bindingComponent);
    }

    @NonNull
    public static RankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged "layout/rank_item_0" is rejected with a RuntimeException.
        if ("layout/rank_item_0".equals(view.getTag())) {
            return new RankItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observable fields are registered, so this never requests a rebind.
     */
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }
}
