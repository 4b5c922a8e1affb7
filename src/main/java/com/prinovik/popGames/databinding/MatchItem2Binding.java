/*
 * Binds one match list item to three variables: an index, a game id and an observable Match_type.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and recomputes only the views whose masks those
 * bits hit. The index picks one of three drawables for imageView25, and the game id goes through
 * Util.getMatchIconById into MyBindAdapter.setImageUrl for gameImg. The match data supplies the
 * limit, cost and view-count texts and the root's visibility; it is the only variable observed, so
 * its property changes come in through onFieldChange.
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
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.Match_type;
import com.prinovik.popGames.tools.MyBindAdapter;
import com.prinovik.popGames.tools.Util;

public class MatchItem2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views land in slots 6 to 13. Slots 0 to 5 are tag-bound views, the ones whose tags
     * the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView gameImg;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView27;
    /**
     * The bits are: 1 for matchdata replaced or fully changed, 2 for index, 4 for gameid, 8 for
     * matchdata property 35, and 16 for everything. Bits 32 to 1024 appear only on the local copy
     * in executeBindings, where 512 gates the drawable choice for a nonzero index.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    private int mGameid;
    private int mIndex;
    private Match_type mMatchdata;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final View view11;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline8, 6);
        sViewsWithIds.put(R.id.guideline9, 7);
        sViewsWithIds.put(R.id.guideline10, 8);
        sViewsWithIds.put(R.id.guideline11, 9);
        sViewsWithIds.put(R.id.textView33, 10);
        sViewsWithIds.put(R.id.view11, 11);
        sViewsWithIds.put(R.id.textView30, 12);
        sViewsWithIds.put(R.id.imageView27, 13);
    }

    public MatchItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observation slot, used by setMatchdata for the Match_type.
        super(bindingComponent, root, 1);
        // 14 slots in total: tagged views 0 to 5, plus 6 to 13 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.gameImg = (SimpleDraweeView) bindings[4];
        this.gameImg.setTag(null);
        this.guideline10 = (Guideline) bindings[8];
        this.guideline11 = (Guideline) bindings[9];
        this.guideline8 = (Guideline) bindings[6];
        this.guideline9 = (Guideline) bindings[7];
        this.imageView25 = (ImageView) bindings[1];
        this.imageView25.setTag(null);
        this.imageView27 = (ImageView) bindings[13];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView28 = (TextView) bindings[2];
        this.textView28.setTag(null);
        this.textView29 = (TextView) bindings[3];
        this.textView29.setTag(null);
        this.textView30 = (TextView) bindings[12];
        this.textView31 = (TextView) bindings[5];
        this.textView31.setTag(null);
        this.textView33 = (TextView) bindings[10];
        this.view11 = (View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone falls inside every mask executeBindings tests (18, 20, 25 and 17), so
            // all bound views refresh.
            this.mDirtyFlags = 16;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged. Index and gameid must
        // arrive as a non-null Integer: a null throws NullPointerException when unboxed, and any
        // other type throws ClassCastException.
        if (11 == variableId) {
            setIndex(((Integer) variable).intValue());
        } else if (9 == variableId) {
            setGameid(((Integer) variable).intValue());
        } else if (14 != variableId) {
            return false;
        } else {
            setMatchdata((Match_type) variable);
        }
        return true;
    }

    public void setIndex(int Index) {
        // The plain int fields are not observed, so their changes only show through these setters.
        this.mIndex = Index;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public int getIndex() {
        return this.mIndex;
    }

    public void setGameid(int Gameid) {
        this.mGameid = Gameid;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public int getGameid() {
        return this.mGameid;
    }

    public void setMatchdata(@Nullable Match_type Matchdata) {
        // Moves observation slot 0 to the new Match_type, or clears it for null, so that its
        // property notifications reach onFieldChange.
        updateRegistration(0, Matchdata);
        this.mMatchdata = Matchdata;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Match_type getMatchdata() {
        return this.mMatchdata;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMatchdata((Match_type) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMatchdata(Match_type Matchdata, int fieldId) {
        boolean z = true;
        // fieldId 0 sets bit 1, which refreshes cost, limit, visibility and view count. fieldId 35
        // sets bit 8, which only mask 25 contains, so only the view-count text is redone. Other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 35) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return z;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps bits set by setters running
            // concurrently for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String intStringLimitString = null;
        String matchdataCostInt = null;
        String matchdataLimitString;
        int matchdataCost;
        int matchdataViewCount;
        String matchdataViewCountInt = null;
        int index = this.mIndex;
        int gameid = this.mGameid;
        Match_type matchdata = this.mMatchdata;
        boolean indexEqual0 = false;
        boolean indexEqual1;
        boolean matchdataEqual;
        String matchdataIdString = null;
        int matchdataContraintONEVISIBLEViewTwo = 0;
        Drawable matchdataContraintONEVISIBLE = null;
        Drawable viewTwoDrawable = null;
        // Mask 18 means index bit 2 or invalidate bit 16. A nonzero index sets local bit 512, so
        // the later 512 block loads a drawable only when index is not 0.
        if ((dirtyFlags & 18) != 0) {
            indexEqual0 = index == 0;
            if ((dirtyFlags & 18) != 0) {
                if (indexEqual0) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        if ((dirtyFlags & 20) != 0) {
            // Mask 20 means gameid bit 4 or invalidate bit 16, so the icon string is recomputed
            // only when the game id changed or on a full refresh.
            matchdataIdString = Util.getMatchIconById(gameid);
        }
        // Mask 25 covers matchdata replaced (1), property 35 (8) and invalidate (16). The inner
        // mask 17 leaves out 8, so a property-35 change skips cost, limit and visibility.
        if ((dirtyFlags & 25) != 0) {
            if ((dirtyFlags & 17) != 0) {
                matchdataCost = 0;
                matchdataLimitString = null;
                if (matchdata != null) {
                    matchdataCost = matchdata.getCost();
                    matchdataLimitString = matchdata.getLimit();
                }
                matchdataEqual = matchdata == null;
                if ((dirtyFlags & 17) != 0) {
                    if (matchdataEqual) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // A cost of 25 becomes "25". With null data the cost stays 0 and shows "0".
                matchdataCostInt = String.valueOf(matchdataCost);
                intStringLimitString = " " + matchdataLimitString;
                // the whole item is hidden while there is no match data
                matchdataContraintONEVISIBLEViewTwo = matchdataEqual ? 4 : 0;
            }
            // A view count of 42 gives " 42", with the leading space; null data gives " 0".
            matchdataViewCount = matchdata != null ? matchdata.getView_count() : 0;
            matchdataViewCountInt = " " + matchdataViewCount;
        }
        if ((dirtyFlags & 512) != 0) {
            // Trace: index 1 picks match_c2; index 2, or any value other than 0 and 1, picks
            // match_c3.
            indexEqual1 = index == 1;
            if ((dirtyFlags & 512) != 0) {
                if (indexEqual1) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (indexEqual1) {
                matchdataContraintONEVISIBLE = getDrawableFromResource(this.imageView25, R.drawable.match_c2);
            } else {
                matchdataContraintONEVISIBLE = getDrawableFromResource(this.imageView25, R.drawable.match_c3);
            }
        }
        if ((dirtyFlags & 18) != 0) {
            // Index 0 picks match_c1 here, so the three drawables between them cover every index
            // value.
            viewTwoDrawable = indexEqual0 ? getDrawableFromResource(this.imageView25, R.drawable.match_c1) : matchdataContraintONEVISIBLE;
        }
        if ((dirtyFlags & 20) != 0) {
            // Only a game id change or full invalidation reloads the image, so matchdata updates
            // never touch gameImg.
            MyBindAdapter.setImageUrl(this.gameImg, matchdataIdString);
        }
        if ((dirtyFlags & 18) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView25, viewTwoDrawable);
        }
        if ((dirtyFlags & 17) != 0) {
            // 4 makes the root View.INVISIBLE, so it still takes its space in the list; 0 makes it
            // visible again.
            this.mboundView0.setVisibility(matchdataContraintONEVISIBLEViewTwo);
            TextViewBindingAdapter.setText(this.textView28, intStringLimitString);
            TextViewBindingAdapter.setText(this.textView31, matchdataCostInt);
        }
        if ((dirtyFlags & 25) != 0) {
            // This runs under the wider mask 25, so it is the only text refreshed by a property-35
            // change.
            TextViewBindingAdapter.setText(this.textView29, matchdataViewCountInt);
        }
    }

    @NonNull
    public static MatchItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds, attaching to root only when attachToRoot is true.
        return (MatchItem2Binding) DataBindingUtil.inflate(inflater, R.layout.match_item2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.match_item2, null, false), bindingComponent);
    }

    @NonNull
    public static MatchItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from match_item2 carries this tag. Anything else throws, naming the
        // tag it found.
        if ("layout/match_item2_0".equals(view.getTag())) {
            return new MatchItem2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
