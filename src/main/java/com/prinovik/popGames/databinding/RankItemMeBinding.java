/*
 * Binds one ranking row, the current user's own entry, from a RankItem and an integer type to an
 * avatar image, a rank label, a nickname and a score-with-unit label, and hides the row while no
 * RankItem is set. setType and setData store the value, set a dirty bit and ask for a rebind.
 * executeBindings later takes the bits under a lock, recomputes only the texts that depend on what
 * changed, and writes them to the views. The inflate and bind factories build the object, and the
 * constructor forces a first full bind through invalidateAll.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.RankItem;
import com.prinovik.popGames.tools.Util;

public class RankItemMeBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only divider3 is listed, at slot 5, because it has an id but no bound expression; slots 0 to
     * 4 hold the tagged views that mapBindings finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider3, 5);
    }

    @NonNull
    public final View divider3;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    // variables
    @Nullable
    private int mType;
    /**
     * The row reads this RankItem for avatar, rank, nickname and score; null makes the root
     * invisible.
     */
    @Nullable
    private RankItem mData;

    public RankItemMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 6-slot array (0 to 5) that the casts below depend on; a slot number that does
        // not match the layout would cast the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.divider3 = (View) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag once the view is captured, so that tag no longer marks the view.
        this.mboundView0.setTag(null);
        this.simpleDraweeView = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.simpleDraweeView.setTag(null);
        this.textView10 = (TextView) bindings[4];
        this.textView10.setTag(null);
        this.textView8 = (TextView) bindings[1];
        this.textView8.setTag(null);
        this.textView9 = (TextView) bindings[3];
        this.textView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind all" and replaces, rather than ORs into, the all-ones
                // start value of mDirtyFlags; bits 0x1 (type) and 0x2 (data) are cleared by this.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter since the last executeBindings, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is not part of this layout. A null value
        // for id 30 throws NullPointerException when it is unboxed to int.
        if (30 == variableId) {
            setType((Integer) variable);
        }
        else if (7 == variableId) {
            setData((RankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the unit selector and marks bit 0x1; only the score label depends on it, so only
     * textView10 is rewritten on the next pass.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    /**
     * Marks bit 0x2, which makes executeBindings reread every RankItem field and reset visibility,
     * avatar, rank and nickname.
     */
    public void setData(@Nullable RankItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public RankItem getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        int dataInt = 0;
        boolean typeBooleanPredicate = false;
        boolean dataNegOne = false;
        java.lang.String dataRank_score = null;
        java.lang.String dataAvstar = null;
        int dataViewVISIBLEViewINVISIBL = 0;
        com.prinovik.popGames.model.RankItem data = mData;
        java.lang.String dataRank_scoreString = null;
        java.lang.String typeTextView10AndroidStringYuanTextView10AndroidStringJu = null;
        boolean dataEqualsNull = false;
        java.lang.String dataRankNoString = null;
        java.lang.String dataTextView8AndroidStringTextView8AndroidStringWeishangbangString = null;
        java.lang.String dataNickname = null;

        // Entered when type, data or a full rebind is pending, since the score label mixes type
        // and data.
        if ((dirtyFlags & 0x7L) != 0) {

                // read type == 0
                typeBooleanPredicate = (type) == (0);
            // The 0x8 and 0x10 bits only record which branch of type == 0 was taken; nothing below
            // reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(typeBooleanPredicate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // With data null the score stays null and is still passed to Util.formatRmb before
                // the unit text is appended.
                if (data != null) {
                    // read data.rank_score
                    dataRank_score = data.getRank_score();
                }
                // read (type == 0) ? (textView10.getResources().getString(R.string.yuan)) : (textView10.getResources().getString(R.string.ju))
                typeTextView10AndroidStringYuanTextView10AndroidStringJu = ((typeBooleanPredicate) ? (textView10.getResources().getString(R.string.yuan)) : (textView10.getResources().getString(R.string.ju)));
                // read Util.formatRmb(data.rank_score) + unit
                dataRank_scoreString = Util.formatRmb(dataRank_score) + typeTextView10AndroidStringYuanTextView10AndroidStringJu;
            // A type-only change (bits 0x1) skips this block, leaving avatar, rank, nickname and
            // visibility untouched.
            if((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.avstar
                        dataAvstar = data.getAvstar();
                        // read data.getRank()
                        dataInt = data.getRank();
                        // read data.nickname
                        dataNickname = data.getNickname();
                    }

                    // read data == null
                    dataEqualsNull = (data) == (null);
                    // Bits 0x80 and 0x100 record the null check result but no later test reads
                    // them.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataEqualsNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read data.getRank() == -1
                    dataNegOne = (dataInt) == (-1);
                    // read data == null ? View.INVISIBLE : View.VISIBLE
                    dataViewVISIBLEViewINVISIBL = ((dataEqualsNull) ? (View.INVISIBLE) : (View.VISIBLE));
                    if((dirtyFlags & 0x6L) != 0) {
                        // Bit 0x20 (rank is not -1) is the one later read, to decide whether the
                        // "NO." text is built at all.
                        if(dataNegOne) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
        }

        // Example: getRank() returns 3, so bit 0x20 is set and the label is "NO.3"; with -1 this
        // is skipped and the resource text is used instead.
        if ((dirtyFlags & 0x20L) != 0) {

                // read "NO." + data.getRank()
                dataRankNoString = "NO." + String.valueOf(dataInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.getRank() == -1 ? textView8.getResources().getString(R.string.weishangbang) : ("NO." + data.getRank())
                dataTextView8AndroidStringTextView8AndroidStringWeishangbangString = ((dataNegOne) ? (textView8.getResources().getString(R.string.weishangbang)) : (dataRankNoString));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // INVISIBLE rather than GONE keeps the row's space in the parent while data is null.
            this.mboundView0.setVisibility(dataViewVISIBLEViewINVISIBL);
            com.prinovik.popGames.tools.MyBindAdapter.setImageUrl(this.simpleDraweeView, dataAvstar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, dataTextView8AndroidStringTextView8AndroidStringWeishangbangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, dataNickname);
        }
        // Runs on any of the three low bits, because the score text combines type and data.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, dataRank_scoreString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered here, so outside field changes never trigger a
        // rebind.
        return false;
    }

    @NonNull
    public static RankItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankItemMeBinding) DataBindingUtil.inflate(inflater, R.layout.rank_item_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankItemMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.rank_item_me, null, false), bindingComponent);
    }
    @NonNull
    public static RankItemMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankItemMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/rank_item_me_0"; any other view, or one without a
        // tag, throws.
        if (!"layout/rank_item_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankItemMeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
