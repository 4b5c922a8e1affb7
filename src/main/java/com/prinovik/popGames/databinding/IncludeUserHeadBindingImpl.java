/*
 * Binds a user header: a UserBean supplies the nickname, avatar URL, numeric id, gold and cash
 * amounts, and a Boolean vip flag sets the container's visibility. Setters and observed user
 * property changes set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and updates just the views whose inputs changed. The user is registered
 * as observable local field 0, so its later property changes arrive through onFieldChange and
 * onChangeUser rather than through setUser.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.bdtracker.AppUtils;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public class IncludeUserHeadBindingImpl extends IncludeUserHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297175, 7);
        sViewsWithIds.put(2131296800, 8);
        sViewsWithIds.put(2131296403, 9);
        sViewsWithIds.put(2131296402, 10);
        sViewsWithIds.put(2131297188, 11);
        sViewsWithIds.put(2131296565, 12);
        sViewsWithIds.put(2131296564, 13);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // dirty flag bits of the pending bindings
    public long mDirtyFlags = -1L;

    public IncludeUserHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-element array whose indexes match the
        // slots read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeUserHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the user alone uses slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[6]
            , (AutoLoadImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            );
        // Clears the layout-assigned tags that mapBindings used to find these views.
        this.goldText.setTag(null);
        this.cashText.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this refreshes all
                // views.
                mDirtyFlags = 0x10L;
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
        // Ids other than 67 and 68 return false, telling the caller this layout has no such
        // variable; a value of the wrong type throws ClassCastException in the cast.
        if (67 == variableId) {
            setVip((Boolean) variable);
        }
        else if (68 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVip(@Nullable Boolean vip) {
        this.mVip = vip;
        synchronized(this) {
            // executeBindings tests this bit with mask 0x12, so a vip change redoes just the
            // container visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean user) {
        // Moves the observer in local field slot 0 to the new user, so that user's property
        // changes reach onFieldChange.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                UserBean changedUser = (UserBean) object;
                return onChangeUser(fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(int fieldId) {
        // Field id 0 stands for the whole object and sets the same bit as setUser; 42 marks just
        // the gold text (mask 0x15) and 14 just the cash text (mask 0x19). Returning true tells
        // the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vip = this.mVip;
        UserBean user = this.mUser;

        // 0 equals View.VISIBLE and stays so when vip is null.
        int vipViewGONE = 0;
        String idToString = null;
        String nicknameUserString = null;
        String userGold_coinNameTextAndroidStringUserUserGold_coin = null;
        String userCashLevelTextAndroidStringUserUserCash = null;
        String avatarUserAvstar = null;
        long userId = 0;

        // Example: vip true gives 8, View.GONE, hiding the container; false or null keeps it
        // visible.
        if ((dirtyFlags & 0x12L) != 0) {
            if (vip != null) {
                // read vip ? 8 : 0
                vipViewGONE = ((vip) ? (8) : (0));
            }
        }
        // 0x1d is the union of the three user masks below, so the user is read only when at least
        // one user-derived view needs updating.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // A null user formats 0; the long gold amount is cast to float for
                    // formatLargeNumber.
                    userGold_coinNameTextAndroidStringUserUserGold_coin = AppUtils.formatLargeNumber((float)((user != null) ? user.getGold_coin() : 0L));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // A null user formats 0.0F.
                    userCashLevelTextAndroidStringUserUserCash = AppUtils.formatLargeNumber((user != null) ? user.getCash() : 0.0F);
            }
            // Nickname, avatar and id depend on the user bit and full invalidation only, so
            // changes to fields 42 or 14 leave them untouched.
            if ((dirtyFlags & 0x11L) != 0) {
                    // read user.getNickname()
                    nicknameUserString = (user != null) ? user.getNickname() : null;
                    // read user.getAvstar()
                    avatarUserAvstar = (user != null) ? user.getAvstar() : null;
                    // read user.getId()
                    userId = (user != null) ? user.getId() : 0;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: a user with id 1024 gives "ID : 1024", and a null user gives "ID : 0".
            idToString = "ID : " + userId;
            avatar.setImageUrl(avatarUserAvstar);
            TextViewBindingAdapter.setText(mboundView1, nicknameUserString);
            TextViewBindingAdapter.setText(mboundView2, idToString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.goldText, userGold_coinNameTextAndroidStringUserUserGold_coin);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.cashText, userCashLevelTextAndroidStringUserUserCash);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.container.setVisibility(vipViewGONE);
        }
    }
}
