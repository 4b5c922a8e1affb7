/*
 * Binds a User and an int type to the fragment_tixian layout: the user's rmb amount is formatted
 * into mboundView2, and the type chooses which of four text views are visible. Setters and
 * observed User changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, and it updates only the views whose bits are set. Bit 0x1 marks
 * a new user, 0x2 a new type, 0x4 a change reported with field id 18 on the observed user, and 0x8
 * a full refresh from invalidateAll. The static inflate and bind methods produce instances.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.tools.Util;

public class FragmentTixianBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings only resolves views inside this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their slot in the bindings array. These five views are found by id and
     * receive no data, while slots 0 to 6 hold the root and the bound views found by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.textView65, 8);
        sViewsWithIds.put(R.id.toGallGame, 9);
        sViewsWithIds.put(R.id.toChampionship, 10);
        sViewsWithIds.put(R.id.toZhuanpan, 11);
    }

    public final EditText editText;
    public final TextView textView63;
    public final TextView textView64;
    public final TextView textView65;
    public final TextView textView66;
    public final TextView textView67;
    @NonNull
    public final ImageView toChampionship;
    @NonNull
    public final ImageView toGallGame;
    @NonNull
    public final ImageView toZhuanpan;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Holds the last user passed to setUser. It may be null, and then the balance text is built
     * from 0.0F.
     */
    @Nullable
    private User mUser;
    /**
     * Selects the visible text views: 0 shows textView63 and textView64, 1 shows textView66 and 2
     * shows textView67. Any other value leaves all four invisible.
     */
    @Nullable
    private int mType;
    /**
     * Holds the pending-update bits, guarded by synchronized(this). It starts with every bit set,
     * but the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentTixianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setUser fills at local id 0 with the user.
        super(bindingComponent, root, 1);
        // Fills a 12-slot array whose indices match the casts below and the numbers in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view bound by tag has its tag cleared after mapping; the views looked up only by id
        // (slots 7 to 11) are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView63 = (TextView) bindings[3];
        this.textView63.setTag(null);
        this.textView64 = (TextView) bindings[6];
        this.textView64.setTag(null);
        this.textView65 = (TextView) bindings[8];
        this.textView66 = (TextView) bindings[4];
        this.textView66.setTag(null);
        this.textView67 = (TextView) bindings[5];
        this.textView67.setTag(null);
        this.toChampionship = (ImageView) bindings[10];
        this.toGallGame = (ImageView) bindings[9];
        this.toZhuanpan = (ImageView) bindings[11];
        setRootTag(root);
        // Schedules the first pass, so the views show computed values even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the bits rather than ORing them. 0x8 alone passes both the 0xa and 0xd
                // masks in executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x8 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setType((int) variable);
        }
        else if (31 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the type before marking bit 0x2, so the next executeBindings reads the new value.
     * notifyPropertyChanged reports id 30, the same id setVariable accepts.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    public void setUser(@Nullable User User) {
        // Moves the slot-0 listener to the new user so its later property changes reach
        // onFieldChange; the 0x1 bit then schedules the balance text.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the user dirty with 0x1 and id 18 sets 0x4. Both feed only the 0xd mask, so
     * they update the balance text but never the visibility of the type views. Other ids return
     * false and schedule nothing.
     */
    private boolean onChangeUser(User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        java.lang.String userRmbJavaLangString = null;
        boolean typeEqualsInt2 = false;
        boolean typeEqualsInt0 = false;
        User user = mUser;
        float userRmb = 0.0F;
        int typeEqualsInt1ViewVISIBLEViewINVISIBLE = 0;
        int typeEqualsInt2ViewVISIBLEViewINVISIBLE = 0;
        boolean typeEqualsInt1 = false;
        int typeEqualsInt0ViewVISIBLEViewINVISIBLE = 0;

        // Visibility is recomputed only when the type changed or all views were invalidated (0x2 |
        // 0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, type 1 makes typeEqualsInt1 true and the other two false. textView66
            // then becomes VISIBLE, while textView63, textView64 and textView67 become INVISIBLE.
            typeEqualsInt2 = (type) == (2);
            typeEqualsInt0 = (type) == (0);
            typeEqualsInt1 = (type) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(typeEqualsInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeEqualsInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeEqualsInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // INVISIBLE rather than GONE keeps each hidden view occupying its space in the
                // layout.
                typeEqualsInt2ViewVISIBLEViewINVISIBLE = ((typeEqualsInt2) ? (View.VISIBLE) : (View.INVISIBLE));
                typeEqualsInt0ViewVISIBLEViewINVISIBLE = ((typeEqualsInt0) ? (View.VISIBLE) : (View.INVISIBLE));
                typeEqualsInt1ViewVISIBLEViewINVISIBLE = ((typeEqualsInt1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The 0xd mask covers a new user (0x1), a field-18 change (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // With no user, userRmb stays 0.0F, so the text still comes from Util.formatRmb(0.0F)
            // with a leading space.
            if(user != null) {
                userRmb = user.getMember_rmb();
            }

                userRmbJavaLangString = " " + Util.formatRmb(userRmb);
        }

        // Views are touched only under the same masks that computed their values, so views with
        // unchanged inputs keep their current state.
        if ((dirtyFlags & 0xaL) != 0) {
            this.textView63.setVisibility(typeEqualsInt0ViewVISIBLEViewINVISIBLE);
            this.textView64.setVisibility(typeEqualsInt0ViewVISIBLEViewINVISIBLE);
            this.textView66.setVisibility(typeEqualsInt1ViewVISIBLEViewINVISIBLE);
            this.textView67.setVisibility(typeEqualsInt2ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userRmbJavaLangString);
        }
    }

    @NonNull
    public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and forwards the parent and attach choice
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTixianBinding)DataBindingUtil.<FragmentTixianBinding>inflate(inflater, R.layout.fragment_tixian, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_tixian, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTixianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTixianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, such as one inflated from a
        // different layout, throws a RuntimeException instead of having the wrong views mapped.
        if (!"layout/fragment_tixian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTixianBinding(bindingComponent, view);
    }
}
