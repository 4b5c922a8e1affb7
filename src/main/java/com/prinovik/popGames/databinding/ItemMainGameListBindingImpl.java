/*
 * Fills a game list row from two inputs: position drives two visibilities and three star images,
 * and gameItem drives the icon URL, the name and the description. The setters set bits 0x1 and 0x2
 * and request a rebind, while invalidateAll sets 0x4. executeBindings takes the bits under the
 * lock and recomputes only the group whose input changed, using mask 0x5 for position and 0x6 for
 * the item. The bindings array holds eleven slots: tagged views 0 to 8 and two views found by id
 * in slots 9 and 10.
 */
package com.prinovik.popGames.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.bdtracker.AppChannel;
import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;
import com.prinovik.popGames.ui.widget.DownloadLoadingView;

public class ItemMainGameListBindingImpl extends ItemMainGameListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps two view ids to slots 9 and 10: slot 9 is the layout argument and slot 10 the
        // DownloadLoadingView.
        sViewsWithIds.put(2131296478, 9);
        sViewsWithIds.put(2131296626, 10);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final TextView mboundView8;

    public ItemMainGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, matching the highest index used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMainGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (AutoLoadImageView) bindings[1]
            , (DownloadLoadingView) bindings[10]
            , (LinearLayout) bindings[3]
            );
        // The frame (slot 7), icon (slot 1) and container (slot 3) views are tagged bound views,
        // so their tags are cleared; loadingView is located by id and is not touched here.
        this.frameLayout.setTag(null);
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both masks, 0x5 and 0x6, so a full rebind recomputes the
                // position group and the item group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 is the position and 7 the game item. The (int) cast unboxes an Integer, so a null
        // value throws NullPointerException and a non-Integer value throws ClassCastException.
        if (38 == variableId) {
            setPosition((int) variable);
        }
        else if (7 == variableId) {
            setGameItem((GameItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Storing the value before setting the bit means executeBindings, which reads mPosition
        // after taking the flags, never sees the bit without the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setGameItem(@Nullable GameItemBean GameItem) {
        this.mGameItem = GameItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter called during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        Drawable starThreeAndroidDrawablePositionGreaterThanCAndDrawableIc_full_starAndroidDrawableIc_empty_star = null;
        boolean positionGreaterThanC2 = false;
        boolean positionGreaterThanC = false;
        boolean positionEqualsNegative1 = false;
        int positionGreaterThanCViewVISIBLEViewGONE = 0;
        Drawable starTwoAndroidDrawablePositionGreaterThanCAndDrawableIc_full_starAndroidDrawableIc_empty_star = null;
        int positionEqualsNegative1ViewVISIBLEViewGONE = 0;
        Drawable starOneAndroidDrawablePositionGreaterThanCAndDrawableIc_full_starAndroidDrawableIc_empty_star = null;
        boolean positionGreaterThanC1 = false;
        GameItemBean gameItem = mGameItem;
        java.lang.String gameItemName = null;
        java.lang.String gameItemDesc = null;
        int gameItemId = 0;
        java.lang.String gameIconUrl = null;

        // 0x5 is position (0x1) or full rebind (0x4). For position 2, the tests give ==-1 false,
        // >0 true, >1 true and >2 false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read position == -1
            positionEqualsNegative1 = (position) == (-1);
            // read position > 0
            positionGreaterThanC = (position) > (0);
            // read position > 2
            positionGreaterThanC2 = (position) > (2);
            // read position > 1
            positionGreaterThanC1 = (position) > (1);
        // These branch bits are ORed into the local copy only and never reach mDirtyFlags.
        if((dirtyFlags & 0x5L) != 0) {
            if(positionEqualsNegative1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(positionGreaterThanC) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(positionGreaterThanC2) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(positionGreaterThanC1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

            // read position == -1 ? View.VISIBLE : View.GONE
            positionEqualsNegative1ViewVISIBLEViewGONE = ((positionEqualsNegative1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read position > 0 ? View.VISIBLE : View.GONE
            positionGreaterThanCViewVISIBLEViewGONE = ((positionGreaterThanC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The stars use rising thresholds: mboundView4 gets the first resource when position >
            // 0, mboundView5 when > 1, and mboundView6 when > 2, each getting the second resource
            // otherwise. So position 2 gives the first resource to two stars and the second to the
            // third, while 0 or -1 gives the second resource to all three.
            starOneAndroidDrawablePositionGreaterThanCAndDrawableIc_full_starAndroidDrawableIc_empty_star = ((positionGreaterThanC) ? (getDrawableFromResource(mboundView4, 2131231310)) : (getDrawableFromResource(mboundView4, 2131231311)));
            starThreeAndroidDrawablePositionGreaterThanCAndDrawableIc_full_starAndroidDrawableIc_empty_star = ((positionGreaterThanC2) ? (getDrawableFromResource(mboundView6, 2131231310)) : (getDrawableFromResource(mboundView6, 2131231311)));
            starTwoAndroidDrawablePositionGreaterThanCAndDrawableIc_full_starAndroidDrawableIc_empty_star = ((positionGreaterThanC1) ? (getDrawableFromResource(mboundView5, 2131231310)) : (getDrawableFromResource(mboundView5, 2131231311)));
        }
        // 0x6 is gameItem (0x2) or full rebind (0x4), so a position-only change skips the item
        // reads and the AppChannel call.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, name and description stay null and the id stays 0. gameIconUrl is
            // still taken from AppChannel.gameIconUrl with that 0.
            if (gameItem != null) {
                gameItemDesc = gameItem.getDesc();
                gameItemName = gameItem.getName();
                gameItemId = gameItem.getId();
            }
            gameIconUrl = AppChannel.gameIconUrl(gameItemId);
        }
        // The writes use the same masks as the computations, so a view is only written with a
        // value computed in this pass; views outside the changed group keep their earlier content.
        if ((dirtyFlags & 0x5L) != 0) {
            // frameLayout is shown only when position is exactly -1, and containerLayout only when
            // it is positive, so at 0 both are gone.
            this.frameLayout.setVisibility(positionEqualsNegative1ViewVISIBLEViewGONE);
            this.containerLayout.setVisibility(positionGreaterThanCViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, starOneAndroidDrawablePositionGreaterThanCAndDrawableIc_full_starAndroidDrawableIc_empty_star);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, starTwoAndroidDrawablePositionGreaterThanCAndDrawableIc_full_starAndroidDrawableIc_empty_star);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, starThreeAndroidDrawablePositionGreaterThanCAndDrawableIc_full_starAndroidDrawableIc_empty_star);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon, description (mboundView2) and name (mboundView8) always update together,
            // even when only the item's id changed.
            this.iconView.setImageUrl(gameIconUrl);
            TextViewBindingAdapter.setText(this.mboundView2, gameItemDesc);
            TextViewBindingAdapter.setText(this.mboundView8, gameItemName);
        }
    }
    // dirty flags: 0x1 position, 0x2 gameItem, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
