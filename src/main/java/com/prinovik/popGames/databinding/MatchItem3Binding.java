/*
 * Binds one match_item3 row to six variables. Each setter ORs a bit into mDirtyFlags and requests
 * a rebind; executeBindings later reads and clears those bits and writes only the affected values
 * into the views. A LadderGameConfig supplies the icon, name, cost text and star count, type picks
 * the background color and whether imageView53 shows, and canclick, position and last switch the
 * visibility of single views. bind and every inflate overload end in the constructor, which maps
 * the inflated views and marks everything dirty so the first pass fills every view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.LadderGameConfig;
import com.prinovik.popGames.tools.MyBindAdapter;
import com.prinovik.popGames.widget.MatchStar;

public class MatchItem3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final ImageView imageView32;
    @NonNull
    public final ImageView imageView53;
    @Nullable
    private boolean mCanclick;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MatchStar mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView8;
    @Nullable
    private LadderGameConfig mData;
    /**
     * Bits of what changed since the last pass: 1 canclick, 2 type, 4 starcount, 8 last, 0x10
     * data, 0x20 position, 0x40 everything. Bits from 0x80 up are set only inside executeBindings
     * for the pass in progress. Guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private boolean mLast;
    @Nullable
    private int mPosition;
    @Nullable
    private int mStarcount;
    @Nullable
    private int mType;
    @NonNull
    public final SimpleDraweeView simpleDraweeView2;
    @NonNull
    public final LinearLayout star;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final View view8;

    static {
        // These views have ids but no bound expressions. They take slots 9 to 11 after the bound
        // views' slots 0 to 8 in the 12-entry array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        MatchItem3Binding.sViewsWithIds.put(R.id.star, 9);
        MatchItem3Binding.sViewsWithIds.put(R.id.imageView32, 10);
        MatchItem3Binding.sViewsWithIds.put(R.id.imageView26, 11);
    }

    public MatchItem3Binding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // The 64 written by invalidateAll at the end of the constructor replaces this value.
        this.mDirtyFlags = -1L;
        // The bound views below have their tags cleared with setTag(null); star, imageView26 and
        // imageView32 keep theirs.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 12, MatchItem3Binding.sIncludes, MatchItem3Binding.sViewsWithIds);
        this.imageView26 = (ImageView) mapBindings[11];
        this.imageView32 = (ImageView) mapBindings[10];
        (this.imageView53 = (ImageView) mapBindings[6]).setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView3 = (MatchStar)mapBindings[3]).setTag((Object)null);
        (this.mboundView4 = (TextView)mapBindings[4]).setTag((Object)null);
        (this.mboundView8 = (View)mapBindings[8]).setTag((Object)null);
        (this.simpleDraweeView2 = (SimpleDraweeView)mapBindings[1]).setTag((Object)null);
        this.star = (LinearLayout)mapBindings[9];
        (this.textView32 = (TextView)mapBindings[2]).setTag((Object)null);
        (this.textView33 = (TextView)mapBindings[5]).setTag((Object)null);
        (this.view8 = (View)mapBindings[7]).setTag((Object)null);
        // Stores this binding as the root view's tag so DataBindingUtil can find it from the view
        // later.
        this.setRootTag(view);
        // Schedules a first full pass, so a fresh row shows the defaults (false, 0, null data)
        // until the setters run.
        this.invalidateAll();
    }

    @NonNull
    public static MatchItem3Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItem3Binding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root view whose tag equals this exact layout marker is accepted; any other tag,
        // including null, throws RuntimeException.
        if ("layout/match_item3_0".equals(view.getTag())) {
            return new MatchItem3Binding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static MatchItem3Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItem3Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(layoutInflater.inflate(R.layout.match_item3, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static MatchItem3Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItem3Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // This form inflates through DataBindingUtil with the given parent, and b decides whether
        // the row is attached to it.
        return (MatchItem3Binding)DataBindingUtil.inflate(layoutInflater, R.layout.match_item3, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        long mDirtyFlags;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean mCanclick = this.mCanclick;
        final int mType = this.mType;
        final int mStarcount = this.mStarcount;
        final boolean mLast = this.mLast;
        final LadderGameConfig mData = this.mData;
        final int mPosition = this.mPosition;
        int clickVisibility = 0;
        // 0x41 is canclick or all. Visibility values are Android's: 0 VISIBLE, 4 INVISIBLE, 8
        // GONE. mboundView8 is INVISIBLE while canclick is true and VISIBLE while it is false.
        if ((mDirtyFlags & 0x41L) != 0x0L) {
            if (mCanclick) {
                mDirtyFlags |= 65536L;
            }
            else {
                mDirtyFlags |= 32768L;
            }
            if (mCanclick) {
                clickVisibility = 4;
            }
        }
        int imageView53Visibility = 0;
        int backgroundColor = 0;
        // 0x42 is type or all. Type 2 shows imageView53 and any other type makes it INVISIBLE.
        // Type 1 paints mboundView8 with matchitembg1, and every other value, including 0 and 2,
        // paints it with matchitembg2.
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            final boolean isType2 = mType == 2;
            final boolean isType1 = mType == 1;
            if (isType2) {
                mDirtyFlags |= 16384L;
            }
            else {
                mDirtyFlags |= 8192L;
            }
            if ((mDirtyFlags & 0x42L) != 0x0L) {
                if (isType1) {
                    mDirtyFlags |= 1024L;
                }
                else {
                    mDirtyFlags |= 512L;
                }
            }
            imageView53Visibility = isType2 ? 0 : 4;
            if (isType1) {
                backgroundColor = getColorFromResource(this.mboundView8, R.color.matchitembg1);
            }
            else {
                backgroundColor = getColorFromResource(this.mboundView8, R.color.matchitembg2);
            }
        }
        int starTextVisibility = 0;
        // 0x58 is last, data or all. The star text mboundView4 stays VISIBLE only on the last row
        // and is GONE otherwise. That visibility is recomputed only when last or all is dirty
        // (0x48), so a data change alone leaves it as it was.
        if ((mDirtyFlags & 0x58L) != 0x0L) {
            if (mLast) {
                mDirtyFlags |= 256L;
            }
            else {
                mDirtyFlags |= 128L;
            }
            if ((mDirtyFlags & 0x48L) != 0x0L) {
                if (mLast) {
                    mDirtyFlags |= 4096L;
                }
                else {
                    mDirtyFlags |= 2048L;
                }
            }
            if ((mDirtyFlags & 0x48L) != 0x0L && !mLast) {
                starTextVisibility = 8;
            }
        }
        String name = null;
        String s = null;
        String string = null;
        String starText = null;
        int star = 0;
        // 0x50 is data or all. With null data, name and icon stay null and cost and star stay 0,
        // so both texts become their resource string followed by 0.
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            int matchCost = 0;
            if (mData != null) {
                name = mData.getName();
                s = mData.getIcon();
                matchCost = mData.getMatch_cost();
                star = mData.getStar();
            }
            string = this.textView33.getResources().getString(R.string.xiaohao) + matchCost;
            starText = this.mboundView4.getResources().getString(R.string.chahao) + star;
        }
        int positionVisibility = 0;
        // 0x60 is position or all. The first row (position 0) makes view8 INVISIBLE, and every
        // other position shows it.
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            final boolean isFirst = mPosition == 0;
            if (isFirst) {
                mDirtyFlags |= 262144L;
            }
            else {
                mDirtyFlags |= 131072L;
            }
            if (isFirst) {
                positionVisibility = 4;
            }
        }
        // Bit 0x80 is set above exactly when last is false, so a non-last row reads the star count
        // straight from data; with null data it falls back to star, which is 0. For example, last
        // false with getStar() 3 gives count 3, while last true gives count 1 whatever the data
        // holds.
        final int starcount = (mDirtyFlags & 0x80L) != 0x0L && mData != null ? mData.getStar() : star;
        int count = 0;
        if ((mDirtyFlags & 0x58L) != 0x0L) {
            count = mLast ? 1 : starcount;
        }
        // Views are written only for the groups whose bits are dirty, so a lone setPosition call
        // touches only view8.
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            this.imageView53.setVisibility(imageView53Visibility);
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((mDirtyFlags & 0x58L) != 0x0L) {
            this.mboundView3.setCount(count);
        }
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            // setCount2 takes the starcount variable directly, independent of data and last.
            this.mboundView3.setCount2(mStarcount);
        }
        if ((mDirtyFlags & 0x48L) != 0x0L) {
            this.mboundView4.setVisibility(starTextVisibility);
        }
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, starText);
            MyBindAdapter.setImageUrl(this.simpleDraweeView2, s);
            TextViewBindingAdapter.setText(this.textView32, name);
            TextViewBindingAdapter.setText(this.textView33, string);
        }
        if ((mDirtyFlags & 0x41L) != 0x0L) {
            this.mboundView8.setVisibility(clickVisibility);
        }
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            this.view8.setVisibility(positionVisibility);
        }
    }

    public int getPosition() {
        return this.mPosition;
    }

    public int getStarcount() {
        return this.mStarcount;
    }

    public int getType() {
        return this.mType;
    }

    public boolean getCanclick() {
        return this.mCanclick;
    }

    public boolean getLast() {
        return this.mLast;
    }

    @Nullable
    public LadderGameConfig getData() {
        return this.mData;
    }

    /**
     * True while a setter has marked a change that no executeBindings pass has consumed yet.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. Bit 0x40 is in every mask that executeBindings
            // checks, so the next pass rewrites every bound view.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * The constructor registers zero observable fields, so there are no field changes to react to.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Each setter stores the value, marks its bit under the lock, notifies listeners with the same
     * id that setVariable dispatches on, and schedules a pass. The views change only when
     * executeBindings runs, not inside this call.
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
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 8 drives both the star count (1 on the last row) and the star text visibility.
     */
    public void setLast(final boolean mLast) {
        this.mLast = mLast;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setPosition(final int mPosition) {
        this.mPosition = mPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setStarcount(final int mStarcount) {
        this.mStarcount = mStarcount;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(25);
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
     * Dispatches on the ids the setters notify with and returns false for any other id. The casts
     * unbox, so a null Boolean or Integer throws NullPointerException and a wrong type throws
     * ClassCastException; null is accepted only for data.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (4 == n) {
            this.setCanclick((Boolean)o);
        }
        else if (30 == n) {
            this.setType((Integer)o);
        }
        else if (25 == n) {
            this.setStarcount((Integer)o);
        }
        else if (12 == n) {
            this.setLast((Boolean)o);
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
