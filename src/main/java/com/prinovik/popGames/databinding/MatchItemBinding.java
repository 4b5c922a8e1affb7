/*
 * Binds one match_item row to four variables: canclick, type, data and position each set a bit in
 * mDirtyFlags through their setters, and executeBindings later consumes the bits and updates only
 * the dependent views. The LadderGameConfig supplies the icon, name and match cost text, plus a
 * bunko cost whose three views are hidden when it is 0. Type picks mboundView8's background color,
 * canclick its visibility, and position hides mboundView7 on the first row. bind and every inflate
 * overload lead to the constructor, which maps the views and marks everything dirty for a first
 * full pass.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.prinovik.popGames.model.LadderGameConfig;
import com.prinovik.popGames.tools.MyBindAdapter;

public class MatchItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final ImageView imageView27;
    @NonNull
    public final ImageView imageView32;
    @Nullable
    private boolean mCanclick;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView8;
    @Nullable
    private LadderGameConfig mData;
    /**
     * Bits: 1 canclick, 2 type, 4 data, 8 position, 0x10 everything. Bits from 0x20 up are set
     * only inside executeBindings. Guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private int mPosition;
    @Nullable
    private int mType;
    @NonNull
    public final SimpleDraweeView simpleDraweeView2;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;

    static {
        // imageView26 and imageView32 have ids but no bindings. They take slots 9 and 10 after the
        // bound views' slots 0 to 8 in the 11-entry array.
        sViewsWithIds = new SparseIntArray();
        MatchItemBinding.sViewsWithIds.put(R.id.imageView26, 9);
        MatchItemBinding.sViewsWithIds.put(R.id.imageView32, 10);
    }

    public MatchItemBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // The 16 written by invalidateAll at the end of the constructor replaces this value.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 11, MatchItemBinding.sIncludes, MatchItemBinding.sViewsWithIds);
        this.imageView26 = (ImageView) mapBindings[9];
        (this.imageView27 = (ImageView) mapBindings[5]).setTag((Object)null);
        this.imageView32 = (ImageView) mapBindings[10];
        (this.mboundView0 = (ConstraintLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView7 = (View)mapBindings[7]).setTag((Object)null);
        (this.mboundView8 = (View)mapBindings[8]).setTag((Object)null);
        (this.simpleDraweeView2 = (SimpleDraweeView)mapBindings[1]).setTag((Object)null);
        (this.textView32 = (TextView)mapBindings[2]).setTag((Object)null);
        (this.textView33 = (TextView)mapBindings[3]).setTag((Object)null);
        (this.textView34 = (TextView)mapBindings[4]).setTag((Object)null);
        (this.textView35 = (TextView)mapBindings[6]).setTag((Object)null);
        this.setRootTag(view);
        // The first pass uses the defaults: canclick false, type 0 (matchitembg2), null data
        // (bunko views hidden) and position 0 (mboundView7 hidden).
        this.invalidateAll();
    }

    @NonNull
    public static MatchItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other root tag, including null, ends in RuntimeException.
        if ("layout/match_item_0".equals(view.getTag())) {
            return new MatchItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static MatchItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching before bind checks the tag.
        return bind(layoutInflater.inflate(R.layout.match_item, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static MatchItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (MatchItemBinding)DataBindingUtil.inflate(layoutInflater, R.layout.match_item, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs mid-pass schedules its own
        // later pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String matchCostText = null;
        String name = null;
        final boolean mCanclick = this.mCanclick;
        final int mType = this.mType;
        String s = null;
        final LadderGameConfig mData = this.mData;
        final int mPosition = this.mPosition;
        String bunkoCostText = null;
        int n3 = 0;
        // 0x11 is canclick or all. canclick true makes mboundView8 INVISIBLE (4), and false keeps
        // it VISIBLE (0).
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            if (mCanclick) {
                mDirtyFlags |= 1024L;
            }
            else {
                mDirtyFlags |= 512L;
            }
            if (mCanclick) {
                n3 = 4;
            }
        }
        int n5 = 0;
        // 0x12 is type or all. Only type 1 gets matchitembg1; every other type gets matchitembg2.
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            final boolean isType1 = mType == 1;
            if (isType1) {
                mDirtyFlags |= 64L;
            }
            else {
                mDirtyFlags |= 32L;
            }
            if (isType1) {
                n5 = getColorFromResource(this.mboundView8, R.color.matchitembg1);
            }
            else {
                n5 = getColorFromResource(this.mboundView8, R.color.matchitembg2);
            }
        }
        int n2 = 0;
        // 0x14 is data or all. A bunko cost of 0, which null data also produces, makes
        // imageView27, textView34 and textView35 INVISIBLE; for example, getBunko_cost() 5 shows
        // them with textView35 reading 5. The match cost text is the xiaohao string followed by
        // the cost, or by 0 when data is null.
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            int bunko_cost = 0;
            int n6 = 0;
            if (mData != null) {
                bunko_cost = mData.getBunko_cost();
                name = mData.getName();
                s = mData.getIcon();
                n6 = mData.getMatch_cost();
            }
            final boolean noBunkoCost = bunko_cost == 0;
            bunkoCostText = String.valueOf(bunko_cost);
            matchCostText = this.textView33.getResources().getString(R.string.xiaohao) + n6;
            if (noBunkoCost) {
                mDirtyFlags |= 256L;
            }
            else {
                mDirtyFlags |= 128L;
            }
            if (noBunkoCost) {
                n2 = 4;
            }
        }
        int n = 0;
        // 0x18 is position or all. Position 0 makes mboundView7 INVISIBLE, and every other
        // position shows it.
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            final boolean isFirst = mPosition == 0;
            if (isFirst) {
                mDirtyFlags |= 4096L;
            }
            else {
                mDirtyFlags |= 2048L;
            }
            if (isFirst) {
                n = 4;
            }
        }
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            this.imageView27.setVisibility(n2);
            MyBindAdapter.setImageUrl(this.simpleDraweeView2, s);
            TextViewBindingAdapter.setText(this.textView32, name);
            TextViewBindingAdapter.setText(this.textView33, matchCostText);
            this.textView34.setVisibility(n2);
            TextViewBindingAdapter.setText(this.textView35, bunkoCostText);
            this.textView35.setVisibility(n2);
        }
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            this.mboundView7.setVisibility(n);
        }
        // mboundView8 is written by two groups: its background follows type and its visibility
        // follows canclick, each only when its own bit is dirty.
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(n5));
        }
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            this.mboundView8.setVisibility(n3);
        }
    }

    public int getPosition() {
        return this.mPosition;
    }

    public int getType() {
        return this.mType;
    }

    public boolean getCanclick() {
        return this.mCanclick;
    }

    @Nullable
    public LadderGameConfig getData() {
        return this.mData;
    }

    /**
     * True while a change marked by a setter has not yet been applied by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites with 0x10, which every mask in executeBindings includes, so the next
            // pass rewrites all bound views.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so this never reports a change.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Each setter stores the value, marks its bit under the lock, notifies listeners and schedules
     * a pass; the views update only when executeBindings runs.
     */
    public void setCanclick(final boolean mCanclick) {
        this.mCanclick = mCanclick;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setData(@Nullable final LadderGameConfig mData) {
        this.mData = mData;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setPosition(final int mPosition) {
        this.mPosition = mPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setType(final int mType) {
        this.mType = mType;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Same dispatch as the match_item3 binding, minus starcount and last, so ids 25 and 12 return
     * false here. Unboxing a null Boolean or Integer throws NullPointerException.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (4 == n) {
            this.setCanclick((Boolean)o);
        }
        else if (30 == n) {
            this.setType((Integer)o);
        }
        else if (7 == n) {
            this.setData((LadderGameConfig)o);
        }
        else if (21 == n) {
            this.setPosition((Integer)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
