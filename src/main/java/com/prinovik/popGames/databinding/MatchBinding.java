/*
 * Binds the match screen layout to a MatchInfo and an observable User. Setters record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock and updates only the views those bits cover. The share, pass and promotion
 * values of MatchInfo switch six views between visible and invisible, and the user's member gold
 * is shown as text in textView22. The User is registered for change notifications, so its property
 * changes arrive through onFieldChange and set more bits; the three stub bindings are run at the
 * end of each pass.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.MatchInfo;
import com.prinovik.popGames.model.User;

public class MatchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final TextView imageView28;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final AppCompatImageView imageView7;
    @NonNull
    private final ConstraintLayout mboundView0;
    private MatchInfo mData;
    /**
     * The bits are: 1 for user replaced or fully changed, 2 for data replaced, 4 for user property
     * 16 changed, and 8 for everything. The constructor's invalidateAll replaces the initial -1
     * with 8. Bits 16 to 512 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private User mUser;
    @NonNull
    public final View space;
    @NonNull
    public final Space space2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final ViewStubProxy type1;
    @NonNull
    public final ViewStubProxy type2;
    @NonNull
    public final ViewStubProxy type3;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView21, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.imageView24, 12);
        sViewsWithIds.put(R.id.textView23, 13);
        sViewsWithIds.put(R.id.imageView23, 14);
        sViewsWithIds.put(R.id.space2, 15);
        sViewsWithIds.put(R.id.type1, 16);
        sViewsWithIds.put(R.id.type2, 17);
        sViewsWithIds.put(R.id.type3, 18);
        sViewsWithIds.put(R.id.guideline6, 19);
        sViewsWithIds.put(R.id.guideline7, 20);
    }

    public MatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, the one setUser registers the User in as local
        // field 0.
        super(bindingComponent, root, 1);
        // 21 is the total slot count: indexes 0 to 7 for tagged bound views, plus 8 to 20 from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.guideline6 = (Guideline) bindings[19];
        this.guideline7 = (Guideline) bindings[20];
        this.imageView21 = (ImageView) bindings[8];
        this.imageView23 = (ImageView) bindings[14];
        this.imageView24 = (ImageView) bindings[12];
        this.imageView28 = (TextView) bindings[4];
        this.imageView28.setTag(null);
        this.imageView29 = (ImageView) bindings[5];
        this.imageView29.setTag(null);
        this.imageView7 = (AppCompatImageView) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space = (View) bindings[9];
        this.space2 = (Space) bindings[15];
        this.textView = (TextView) bindings[10];
        this.textView21 = (TextView) bindings[1];
        this.textView21.setTag(null);
        this.textView22 = (TextView) bindings[2];
        this.textView22.setTag(null);
        this.textView23 = (TextView) bindings[13];
        this.textView24 = (TextView) bindings[3];
        this.textView24.setTag(null);
        this.textView25 = (TextView) bindings[6];
        this.textView25.setTag(null);
        this.textView26 = (TextView) bindings[7];
        this.textView26.setTag(null);
        // Each stub is wrapped so that its binding reports to this one once inflated. Until then
        // getBinding returns null and executeBindings skips it.
        this.type1 = new ViewStubProxy((ViewStub) bindings[16]);
        this.type1.setContainingBinding(this);
        this.type2 = new ViewStubProxy((ViewStub) bindings[17]);
        this.type2.setContainingBinding(this);
        this.type3 = new ViewStubProxy((ViewStub) bindings[18]);
        this.type3.setContainingBinding(this);
        // Tags the root with this binding, then marks everything dirty so the first rebind fills
        // every bound view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone falls inside both masks that executeBindings
            // tests (10 and 13), so every bound view is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a requested update has not been applied yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids 7 and 31 are the same ones that setData and setUser pass to
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (7 == variableId) {
            setData((MatchInfo) variable);
        } else if (31 != variableId) {
            return false;
        } else {
            setUser((User) variable);
        }
        return true;
    }

    public void setData(@Nullable MatchInfo Data) {
        // MatchInfo is not registered for observation, so changes inside an already-set MatchInfo
        // only show after setData is called again.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public MatchInfo getData() {
        return this.mData;
    }

    public void setUser(@Nullable User User) {
        // updateRegistration moves observation slot 0 to the new User, or clears it for null, so
        // later property changes of that User come back through onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, and it holds the User.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUser((User) object, fieldId);
    }

    private boolean onChangeUser(User User, int fieldId) {
        boolean result;
        // fieldId 0 marks the user dirty the same way setUser does (bit 1), and fieldId 16 sets
        // bit 4. Both bits fall in mask 13, so either one refreshes the gold text, and the true
        // result makes the base class schedule a rebind. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            result = true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set by setters running meanwhile are
            // kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String userGoldToString = null;
        int dataShare = 0;
        int dataPass = 0;
        int dataPromotion = 0;
        boolean dataShareEqual1 = false;
        boolean dataPassEqual0 = false;
        boolean dataProEqual1 = false;
        long userMemberGold = 0;
        MatchInfo data = this.mData;
        User user = this.mUser;
        int viewVISIBLE = 0;
        int viewGONE = 0;
        int viewINVISIBLE = 0;
        // Mask 10 means data bit 2 or invalidate bit 8. With null data all three values stay 0.
        // For example, pass 0 then shows the pass views, while the share and promotion views turn
        // invisible.
        if ((dirtyFlags & 10) != 0) {
            if (data != null) {
                dataShare = data.getShare();
                dataPass = data.getPass();
                dataPromotion = data.getPromotion();
            }
            dataShareEqual1 = dataShare == 1;
            dataPassEqual0 = dataPass == 0;
            dataProEqual1 = dataPromotion == 1;
            if ((dirtyFlags & 10) != 0) {
                if (dataShareEqual1) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (dataPassEqual0) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (dataProEqual1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the view's space in the
            // layout. For example, share 1 gives 0 and share 2 gives 4.
            viewVISIBLE = dataShareEqual1 ? 0 : 4;
            viewGONE = dataPassEqual0 ? 0 : 4;
            viewINVISIBLE = dataProEqual1 ? 0 : 4;
        }
        if ((dirtyFlags & 13) != 0) {
            // Mask 13 covers user replaced (1), user property 16 (4) and invalidate (8). A null
            // user shows "0", and a member_gold of 1500 shows "1500".
            userMemberGold = user != null ? user.getMember_gold() : 0;
            userGoldToString = String.valueOf(userMemberGold);
        }
        if ((dirtyFlags & 10) != 0) {
            // share drives imageView28 and textView24; pass drives imageView29, textView25 and
            // textView26; promotion drives textView21.
            this.imageView28.setVisibility(viewVISIBLE);
            this.imageView29.setVisibility(viewGONE);
            this.textView21.setVisibility(viewINVISIBLE);
            this.textView24.setVisibility(viewVISIBLE);
            this.textView25.setVisibility(viewGONE);
            this.textView26.setVisibility(viewGONE);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.textView22, userGoldToString);
        }
        // Stub bindings are run here so their pending updates apply in the same pass; stubs that
        // were never inflated are skipped.
        if (this.type1.getBinding() != null) {
            executeBindingsOn(this.type1.getBinding());
        }
        if (this.type2.getBinding() != null) {
            executeBindingsOn(this.type2.getBinding());
        }
        if (this.type3.getBinding() != null) {
            executeBindingsOn(this.type3.getBinding());
        }
    }

    @NonNull
    public static MatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding and attaches the view to root only when attachToRoot
        // is true.
        return (MatchBinding) DataBindingUtil.inflate(inflater, R.layout.match, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated unattached and bound directly through bind.
        return bind(inflater.inflate(R.layout.match, null, false), bindingComponent);
    }

    @NonNull
    public static MatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from the match layout carries this tag. Any other view makes bind
        // throw, naming the tag it found.
        if ("layout/match_0".equals(view.getTag())) {
            return new MatchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
