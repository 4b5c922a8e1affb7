/*
 * Binds one GameItem to a card layout: an image view loaded from Util.getIconById2 of the item id,
 * plus three text views for the name, the user count followed by a string resource, and the
 * description. The setter and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under a lock and, when bit 0 or 1 is set, recomputes every value
 * and writes all four views. Instances come from the static inflate and bind factories, and bind
 * checks that the root tag names main_game_item.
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

public class MainGameItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.CardView card;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView img;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private GameItem mGameitem;

    public MainGameItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views are mapped by tag. The card is the root at slot 0, and slots 1 to 4 are the
        // image and the three text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.img = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.img.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The constructor ends by overwriting the all-ones initial flags with 0x2 (full refresh),
        // so the first pass fills every view even before an item is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 sets the item. Other ids return false and leave state unchanged.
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
            // Bit 0 marks the item as changed. Changing the item re-evaluates all four views,
            // since each one depends only on the item.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step keeps a concurrent setGameitem from
            // being lost; its bit survives into the next pass.
            mDirtyFlags = 0;
        }
        long gameitemUserCount = 0;
        java.lang.String gameitemDesc = null;
        java.lang.String gameitemName = null;
        int gameitemId = 0;
        com.prinovik.popGames.model.GameItem gameitem = mGameitem;
        java.lang.String iconByid = null;
        java.lang.String gameitemUserCountStringRen = null;
        android.content.res.Resources mboundView3Android = null;

        // Mask 0x3 matches either the item bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the item is null, the count stays 0, the id stays 0 and the name and
                // description stay null. The card then shows "0" plus the resource text, an icon
                // for id 0, and empty name and description.
                if (gameitem != null) {
                    // read gameitem.user_count
                    gameitemUserCount = gameitem.getUser_count();
                    // read gameitem.id
                    gameitemId = gameitem.getId();
                    // read gameitem.name
                    gameitemName = gameitem.getName();
                    // read gameitem.desc
                    gameitemDesc = gameitem.getDesc();
                }

                // read @string/ren
                mboundView3Android = mboundView3.getResources();
                // The resource is looked up through the text view's own Resources, so the current
                // configuration's translation is used.
                gameitemUserCountStringRen = mboundView3Android.getString(R.string.ren);

                // read gameitem.user_count+@string/ren
                gameitemUserCountStringRen = gameitemUserCount + (gameitemUserCountStringRen);


                // read Util.getIconById2(gameitem.id)
                iconByid = Util.getIconById2(gameitemId);
        }
        // Every view is written whenever values were recomputed. There is no per-view bit, because
        // all values come from the one item.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prinovik.popGames.tools.MyBindAdapter.setImageUrl(this.img, iconByid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameitemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameitemUserCountStringRen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, gameitemDesc);
        }
    }

    @NonNull
    public static MainGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (MainGameItemBinding) DataBindingUtil.inflate(inflater, R.layout.main_game_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainGameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The inflation passes a null parent and attachToRoot false, so container layout
        // parameters are not applied to the card.
        return bind(inflater.inflate(R.layout.main_game_item, null, false), bindingComponent);
    }

    @NonNull
    public static MainGameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainGameItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without the expected layout tag throws a RuntimeException that includes the
        // tag it found.
        if (!"layout/main_game_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainGameItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered for this binding.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameitem
        flag 1 (0x2L): null
    flag mapping end*/
}
