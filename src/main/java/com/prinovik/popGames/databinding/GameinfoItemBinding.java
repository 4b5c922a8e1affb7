/*
 * Shows a GameItem in the gameinfo_item layout. Its name goes to textView52, and an icon url
 * looked up from the item's id through Util.getHelpIconById goes to img. The item is held as a
 * plain variable with no listener, so edits inside a GameItem appear only after setGameitem or
 * invalidateAll is called again. setGameitem sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings rewrites both views when either bit is set.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.GameItem;
import com.prinovik.popGames.tools.MyBindAdapter;
import com.prinovik.popGames.tools.Util;

public class GameinfoItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slots 3 and 4, imageView39 and divider6, are looked up by id, and neither receives
     * data.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView39, 3);
        sViewsWithIds.put(R.id.divider6, 4);
    }

    @NonNull
    public final View divider6;
    @NonNull
    public final ImageView imageView39;
    public final TextView textView52;
    @NonNull
    public final SimpleDraweeView img;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Null is allowed; the views then get a null name and the icon for id 0.
     */
    @Nullable
    private GameItem mGameitem;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public GameinfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots means nothing on the GameItem is watched, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        // Fills five slots: 0 to 2 from binding tags, and 3 and 4 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.divider6 = (View) bindings[4];
        this.imageView39 = (ImageView) bindings[3];
        this.img = (SimpleDraweeView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView52 = (TextView) bindings[2];
        this.textView52.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
        // No listener is registered on the item, so later edits to the same GameItem object do not
        // by themselves trigger a rebind.
        this.mGameitem = Gameitem;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is nothing to mark dirty, so it always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setGameitem during this pass gets
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameitemName = null;
        GameItem gameitem = mGameitem;
        java.lang.String utilGetHelpIconByIdGameitemId = null;
        int gameitemId = 0;

        // The 0x3 mask covers a new item (0x1) and a full refresh (0x2), so any pending pass
        // recomputes both values.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the name stays null, and id 0 is still passed to
                // Util.getHelpIconById.
                if (gameitem != null) {
                    gameitemName = gameitem.getName();
                    gameitemId = gameitem.getId();
                }
                utilGetHelpIconByIdGameitemId = Util.getHelpIconById(gameitemId);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and the name are rewritten together under the same mask, so they always
            // come from the same item.
            MyBindAdapter.setImageUrl(this.img, utilGetHelpIconByIdGameitemId);
            TextViewBindingAdapter.setText(this.textView52, gameitemName);
        }
    }

    @NonNull
    public static GameinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GameinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GameinfoItemBinding)DataBindingUtil.<GameinfoItemBinding>inflate(inflater, R.layout.gameinfo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GameinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GameinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.gameinfo_item, null, false), bindingComponent);
    }
    @NonNull
    public static GameinfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GameinfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException before any views are mapped.
        if (!"layout/gameinfo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameinfoItemBinding(bindingComponent, view);
    }
}
