/*
 * Fills a share card from four variables. The nickname and avatar URL go to their views, the user
 * id is shown with an ID: prefix, and the self flag switches visibility between two layouts. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings snapshots
 * and clears the flags, derives the visibility values and text, then writes only the views whose
 * bit, or the full-invalidate bit 0x10, is set.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public class ViewDefaultShareBindingImpl extends ViewDefaultShareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AutoLoadImageView avatarView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView userIdView;
    @NonNull
    public final FrameLayout actionLayout;

    public ViewDefaultShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no sparse ids: the outer frame at 0, the linear layout at 1, then the
        // avatar, nickname, user id and action layout at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }

    private ViewDefaultShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.avatarView = (AutoLoadImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.userIdView = (TextView) bindings[4];
        this.userIdView.setTag(null);
        this.actionLayout = (FrameLayout) bindings[5];
        this.actionLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 so the first pass sets visibility, image
        // and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (61 == variableId) {
            setNickname((String) variable);
        }
        else if (40 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (31 == variableId) {
            // The cast unboxes the Object into the primitive boolean that setSelf takes.
            setSelf((boolean) variable);
        }
        else if (62 == variableId) {
            setUserId((String) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSelf(boolean Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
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
            // Snapshot-and-clear under the lock keeps a bit from a later setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nickname = mNickname;
        String avatarUrl = mAvatarUrl;
        boolean self = mSelf;
        String userId = mUserId;
        String userIdIDUserId = null;
        int selfViewGONEViewGONEViewVISIBLE = 0;
        int selfViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(self) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // A true self flag makes the linear layout VISIBLE and the action layout GONE, and
            // false does the reverse, so exactly one of the two shows.
            selfViewGONEViewGONEViewVISIBLE = self ? View.VISIBLE : View.GONE;
            selfViewVISIBLEViewGONE = self ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The user id gets an ID: prefix, so 1024 is shown as ID:1024. This runs only when
                // the user-id or full-invalidate bit is set.
                userIdIDUserId = "ID:" + userId;
        }
        // Each mask pairs a variable bit with 0x10: 0x14 for self, 0x12 for the avatar, 0x11 for
        // the nickname, 0x18 for the user id. A lone setSelf leaves 0x4, so only the two
        // visibilities are reapplied.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rootLayout.setVisibility(selfViewGONEViewGONEViewVISIBLE);
            this.actionLayout.setVisibility(selfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.avatarView.setImageUrl(avatarUrl);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.userIdView, userIdIDUserId);
        }
    }
    // pending rebind bits: 0x1 nickname, 0x2 avatarUrl, 0x4 self, 0x8 userId, 0x10 full invalidate
    public long mDirtyFlags = 0xffffffffffffffffL;
}
