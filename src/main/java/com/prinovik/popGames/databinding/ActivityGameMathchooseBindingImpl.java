/*
 * Shows a user's gold coins and member integral as text, and a game item's icon in a banner, under
 * an included title bar. setUser, setItem and the user's change notifications raise bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits, then updates
 * only the views whose mask matches. The user is observed as local field 0 and the title bar as
 * field 1, while the item is stored without observation.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.bdtracker.AppUtils;

public class ActivityGameMathchooseBindingImpl extends ActivityGameMathchooseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The title bar is included inside the FrameLayout in slot 1 and its binding goes to slot
        // 5; slot 2 is the banner, slots 3 and 4 the two bound TextViews, and 6 to 14 come from
        // the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_app_title"},
            new int[] {5},
            new int[] {2131492979});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296823, 6);
        sViewsWithIds.put(2131297087, 7);
        sViewsWithIds.put(2131296756, 8);
        sViewsWithIds.put(2131296757, 9);
        sViewsWithIds.put(2131296657, 10);
        sViewsWithIds.put(2131296796, 11);
        sViewsWithIds.put(2131296682, 12);
        sViewsWithIds.put(2131296742, 13);
        sViewsWithIds.put(2131296343, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityGameMathchooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGameMathchooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the abstract constructor's parameters, e.g. slot 14 becomes
        // topView and slot 13 marqueeView.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[14]
            , (com.prinovik.popGames.ui.widget.AutoLoadImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.gongwen.marqueen.MarqueeView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // The banner carries an image binding, so its lookup tag is reset like those of the other
        // bound views.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Field name and slot differ here: mboundView2 is slot 3 and mboundView3 is slot 4.
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in the gold-coin (0x29), member-integral (0x31) and icon (0x24) masks,
                // so a full rebind refreshes all three views.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 68 (user) and 20 (item), and any other id returns false; a value of the
        // wrong type makes the cast throw.
        switch (variableId) {
            case 68 :
                setUser((com.prinovik.popGames.bean.UserBean) variable);
                break;
            case 20 :
                setItem((com.prinovik.popGames.bean.GameItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.prinovik.popGames.bean.UserBean User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.prinovik.popGames.bean.GameItemBean Item) {
        // No updateRegistration here, so property changes inside the item are not observed; only a
        // new setItem call rebinds the banner, through bit 0x4.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser(fieldId);
            case 1 :
                return onChangeToolbar(fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1 and refreshes both texts, 42 sets 0x8 for gold coins only, and 32 sets 0x10
     * for member integral only; a field-32 change, for example, rewrites just mboundView3. Other
     * ids return false.
     */
    public final boolean onChangeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(int fieldId) {
        // A whole change of the title bar sets 0x2, which none of the view masks include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinovik.popGames.bean.UserBean user = mUser;
        com.prinovik.popGames.bean.GameItemBean item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String userMemberIntegralText;
        java.lang.String userGoldCoinText;
        // 0x39 joins the two text masks; each text is formatted only when one of its own bits is
        // set, and otherwise stays null and is not applied.
        if ((dirtyFlags & 0x39L) != 0) {
                // read user.member_integral
                userMemberIntegralText = (dirtyFlags & 0x31L) != 0
                        ? AppUtils.formatLargeNumber((float) ViewDataBinding.safeUnbox(user != null ? user.getMember_integral() : null))
                        : null;
                // read user.gold_coin
                userGoldCoinText = (dirtyFlags & 0x29L) != 0
                        ? AppUtils.formatLargeNumber((float) (user != null ? user.getGold_coin() : 0L))
                        : null;
        } else {
            userGoldCoinText = null;
            userMemberIntegralText = null;
        }
        // The icon is read only for the item or full-rebind bits; a null item leaves itemIcon
        // null.
        if ((dirtyFlags & 0x24L) != 0) {

                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // The banner receives the icon URL on every item change, including null when no
                // item is set.
                this.banner.setImageUrl(itemIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userGoldCoinText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userMemberIntegralText);
        }
        // Runs the title bar's pending bindings after this layout's own views are updated.
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 user, 0x2 toolbar, 0x4 item, 0x8 gold coin, 0x10 member integral, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
