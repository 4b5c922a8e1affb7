/*
 * Binds one GameItem to a small framed layout with two views: an image view whose source is
 * Util.getIconById2 of the item id, and a text view that shows the item name. setGameitem and
 * invalidateAll record pending work as bits in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits and pushes the values into the views. The static inflate and
 * bind factories create instances, and bind rejects any view whose tag does not name
 * item_solo_game.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.GameItem;
import com.prinovik.popGames.tools.Util;

public class ItemSoloGameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView gameImage;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private GameItem mGameitem;

    public ItemSoloGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's three bound views into an array indexed by binding
        // position. Both lookup tables are null because this layout has no included layouts and no
        // views captured only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gameImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // Each captured view's tag is set to null once the view has been read into its field.
        this.gameImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with bit 1 alone, so
        // the first executeBindings pass fills both views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 10 is accepted. Any other id changes nothing and returns false. A value that is not
     * a GameItem makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setGameitem((GameItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setGameitem(@Nullable GameItem Gameitem) {
        this.mGameitem = Gameitem;
        synchronized(this) {
            // Bit 0 (0x1) marks the item as changed. It is OR-ed in under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public GameItem getGameitem() {
        return mGameitem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconByid = null;
        com.prinovik.popGames.model.GameItem gameitem = mGameitem;
        java.lang.String gameitemName = null;
        int gameitemId = 0;

        // The mask 0x3 combines bit 0 (item changed) and bit 1 (full refresh), so either one
        // recomputes the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, gameitemId stays 0 and gameitemName stays null.
                // Util.getIconById2(0) is still called, and the text view is cleared.
                if (gameitem != null) {
                    // read gameitem.id
                    gameitemId = gameitem.getId();
                    // read gameitem.name
                    gameitemName = gameitem.getName();
                }


                // read Util.getIconById2(gameitem.id)
                iconByid = Util.getIconById2(gameitemId);
        }
        // The same mask guards the view writes, so views are only touched in a pass that
        // recomputed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prinovik.popGames.tools.MyBindAdapter.setImageUrl(this.gameImage, iconByid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameitemName);
        }
    }

    @NonNull
    public static ItemSoloGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSoloGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemSoloGameBinding) DataBindingUtil.inflate(inflater, R.layout.item_solo_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSoloGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSoloGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_solo_game, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSoloGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSoloGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag for this layout. Any other tag, including null, throws
        // a RuntimeException that includes the actual tag.
        if (!"layout/item_solo_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSoloGameBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameitem
        flag 1 (0x2L): null
    flag mapping end*/
}
