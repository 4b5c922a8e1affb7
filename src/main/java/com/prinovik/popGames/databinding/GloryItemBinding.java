/*
 * Binds one glory list entry. It maps the views of the glory_item layout into fields, holds a
 * position and a GloryItem, and copies their values onto the views. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views tied to the set bits. The position drives the
 * backgrounds of the progress bar and the container, while the item fills the progress, the image
 * and three texts. Instances come from the static inflate and bind methods, and bind rejects a
 * view whose tag does not match the layout.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.GloryItem;
import com.prinovik.popGames.tools.Util;

public class GloryItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider4, 7);
        sViewsWithIds.put(R.id.textView53, 8);
        sViewsWithIds.put(R.id.textView55, 9);
    }
    // views
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final android.widget.ProgressBar divider5;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView img;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView textView52;
    @NonNull
    public final android.widget.TextView textView53;
    @NonNull
    public final android.widget.TextView textView54;
    @NonNull
    public final android.widget.TextView textView55;
    @NonNull
    public final android.widget.TextView textView56;
    // variables
    @Nullable
    private GloryItem mGameitem;
    /**
     * Row position, read by executeBindings only for the two background adapters and changed
     * through setPosition under flag 0x1.
     */
    @Nullable
    private int mPosition;

    /**
     * Fills each view field from the slot that mapBindings found for it, clears the tag on each
     * bound view, then marks everything dirty so the first pass sets every view.
     */
    public GloryItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.divider4 = (android.view.View) bindings[7];
        this.divider5 = (android.widget.ProgressBar) bindings[4];
        this.divider5.setTag(null);
        this.img = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.img.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView52 = (android.widget.TextView) bindings[3];
        this.textView52.setTag(null);
        this.textView53 = (android.widget.TextView) bindings[8];
        this.textView54 = (android.widget.TextView) bindings[5];
        this.textView54.setTag(null);
        this.textView55 = (android.widget.TextView) bindings[9];
        this.textView56 = (android.widget.TextView) bindings[6];
        this.textView56.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone. Since 0x4 is in both the 0x5 and 0x6
                // masks, the next pass refreshes the position views and the item views alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: position, 10: gameitem
        if (21 == variableId) {
            setPosition((int) variable);
        } else if (10 == variableId) {
            setGameitem((GloryItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting flag 0x1, so the pass that clears the bit reads the new
     * position; only the two background calls react to this bit.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public int getPosition() {
        return mPosition;
    }
    /**
     * Follows the same order as setPosition with flag 0x2. A null item is accepted and shows as
     * zero values (see executeBindings).
     */
    public void setGameitem(@Nullable GloryItem Gameitem) {
        this.mGameitem = Gameitem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public GloryItem getGameitem() {
        return mGameitem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the super call passes 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        int position = mPosition;
        // gameitem
        GloryItem gameitem = mGameitem;
        int gameitemWin = 0;
        int gameitemGameId = 0;
        int gameitemGameNumber = 0;
        String gameitemGameName = null;
        String gameitemWinPercent = null;
        String helpIconUrl = null;
        String gameitemGameNumberString = null;
        // Mask 0x6 is the item bit or the full-refresh bit. With a null item every value keeps its
        // default, so the texts become "0%" and "0" and getHelpIconById receives 0. With win 75
        // and gameNumber 12 they become "75%" and "12".
        if ((dirtyFlags & 0x6L) != 0) {

                if (gameitem != null) {
                    // read gameitem.win
                    gameitemWin = gameitem.getWin();
                    // read gameitem.gameId
                    gameitemGameId = gameitem.getGameId();
                    // read gameitem.gameNumber
                    gameitemGameNumber = gameitem.getGameNumber();
                    // read gameitem.gameName
                    gameitemGameName = gameitem.getGameName();
                }

                // read gameitem.win + "%"
                gameitemWinPercent = gameitemWin + "%";
                // read Util.getHelpIconById(gameitem.gameId)
                helpIconUrl = Util.getHelpIconById(gameitemGameId);
                // read String.valueOf(gameitem.gameNumber)
                gameitemGameNumberString = String.valueOf(gameitemGameNumber);
        }
        // Mask 0x5 is the position bit or the full-refresh bit, so a change to the item alone
        // (0x2) skips both background calls.
        if ((dirtyFlags & 0x5L) != 0) {

            com.prinovik.popGames.tools.MyBindAdapter.setGloryPbBg(this.divider5, position);
            com.prinovik.popGames.tools.MyBindAdapter.setGloryBg(this.mboundView1, position);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The raw win value is the progress, so a win of 75 sets progress 75 while the text
            // beside it reads "75%".
            this.divider5.setProgress(gameitemWin);
            // The image comes from Util.getHelpIconById applied to the item's game id, or to 0
            // when there is no item.
            com.prinovik.popGames.tools.MyBindAdapter.setImageUrl(this.img, helpIconUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView52, gameitemGameName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, gameitemWinPercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, gameitemGameNumberString);
        }
    }

    @NonNull
    public static GloryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GloryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates glory_item under root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.glory_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GloryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GloryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.glory_item, null, false), bindingComponent);
    }

    @NonNull
    public static GloryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GloryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/glory_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GloryItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): gameitem
        flag 2 (0x4L): null
    flag mapping end*/
}
