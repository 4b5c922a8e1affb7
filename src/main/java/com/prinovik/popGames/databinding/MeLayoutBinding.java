/*
 * Binds a User object to a profile layout: it finds the layout's views, listens for changes on the
 * user, and writes the nickname, ID, avatar, gold and rmb values into five views. Setting the user
 * or receiving a change notification sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * Instances come from the static inflate and bind factories, which all end in the constructor; it
 * maps the view tree, then calls invalidateAll so the first pass fills every bound view.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.tools.MyBindAdapter;
import com.prinovik.popGames.tools.Util;

public class MeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView33, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.space6, 10);
        sViewsWithIds.put(R.id.imageView34, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.imageView35, 13);
        sViewsWithIds.put(R.id.imageView36, 14);
        sViewsWithIds.put(R.id.textView44, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.textView45, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.textView46, 19);
        sViewsWithIds.put(R.id.line3, 20);
        sViewsWithIds.put(R.id.guideline13, 21);
        sViewsWithIds.put(R.id.view9, 22);
        sViewsWithIds.put(R.id.view10, 23);
        sViewsWithIds.put(R.id.guideline14, 24);
    }
    // views
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final Guideline guideline14;
    @NonNull
    public final ImageView imageView33;
    @NonNull
    public final ImageView imageView34;
    @NonNull
    public final ImageView imageView35;
    @NonNull
    public final ImageView imageView36;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final View space;
    @NonNull
    public final Space space6;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final SimpleDraweeView touxiang;
    @NonNull
    public final View view10;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view9;
    // variables
    @Nullable
    private User mUser;
    /**
     * Pending-change bits: 0x1 means the user was replaced or all its properties changed, 0x2
     * means property id 16 changed, 0x4 means property id 18 changed, and 0x8 means full
     * invalidation. Starting at -1 marks everything dirty until the constructor sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; setUser registers the user as local field
        // 0, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree under root into 25 slots; each cast below relies on the slot numbers
        // fixed in sViewsWithIds and in the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.guideline13 = (Guideline) bindings[21];
        this.guideline14 = (Guideline) bindings[24];
        this.imageView33 = (ImageView) bindings[6];
        this.imageView34 = (ImageView) bindings[11];
        this.imageView35 = (ImageView) bindings[13];
        this.imageView36 = (ImageView) bindings[14];
        this.line1 = (View) bindings[16];
        this.line2 = (View) bindings[18];
        this.line3 = (View) bindings[20];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view found by its binding tag has that tag cleared once it is stored in a
        // field.
        this.mboundView0.setTag(null);
        this.space = (View) bindings[7];
        this.space6 = (Space) bindings[10];
        this.textView = (TextView) bindings[8];
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView42 = (TextView) bindings[4];
        this.textView42.setTag(null);
        this.textView43 = (TextView) bindings[5];
        this.textView43.setTag(null);
        this.textView44 = (TextView) bindings[15];
        this.textView45 = (TextView) bindings[17];
        this.textView46 = (TextView) bindings[19];
        this.touxiang = (SimpleDraweeView) bindings[1];
        this.touxiang.setTag(null);
        this.view10 = (View) bindings[23];
        this.view3 = (View) bindings[9];
        this.view4 = (View) bindings[12];
        this.view9 = (View) bindings[22];
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a user is set, using the values a null user produces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings includes it,
                // so all five bound views get rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still awaits an executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: user
        if (31 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Moves the property-change listener onto the new user at local field 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new user refreshes all bound views.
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
        // Local field 0 is the user registered in setUser; notifications from any other local
        // field return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id leaves the flags alone and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingUtilFormatRmbMUserMember_rmbInt0AndroidDatabindingUtilJavaLangStringYuan1 = null;
        java.lang.String androidDatabindingUtilJavaLangStringValueOfMUserMember_gold1 = null;
        long mUserId = 0;
        java.lang.String mUserNickname = null;
        java.lang.String androidDatabindingUtilJavaLangStringPrefixIdMUserId1 = null;
        java.lang.String mUserAvstar = null;
        long mUserMember_gold = 0;
        User user = mUser;
        float mUserMember_rmb = 0f;

        // 0xf covers all four bits; inside, each value is computed only when one of the bits
        // feeding its view is set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                // With no user the amount stays 0f, so the text becomes formatRmb(0f) followed by
                // the yuan string resource.
                if (user != null) {
                    // read user.member_rmb
                    mUserMember_rmb = user.getMember_rmb();
                }

                // read Util.formatRmb(user.member_rmb) + (textView43.getResources().getString(R.string.yuan))
                androidDatabindingUtilFormatRmbMUserMember_rmbInt0AndroidDatabindingUtilJavaLangStringYuan1 = Util.formatRmb(mUserMember_rmb) + textView43.getResources().getString(R.string.yuan);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                // With no user, the nickname and avatar stay null and the ID text becomes "ID :
                // 0"; a user with id 42 gives "ID : 42".
                if (user != null) {
                    // read user.id
                    mUserId = user.getId();
                    // read user.nickname
                    mUserNickname = user.getNickname();
                    // read user.avstar
                    mUserAvstar = user.getAvstar();
                }

                // read "ID : " + user.id
                androidDatabindingUtilJavaLangStringPrefixIdMUserId1 = "ID : " + mUserId;
            }
            if ((dirtyFlags & 0xbL) != 0) {

                // A member_gold of 250 yields the text "250"; with no user the text is "0".
                if (user != null) {
                    // read user.member_gold
                    mUserMember_gold = user.getMember_gold();
                }

                // read String.valueOf(user.member_gold)
                androidDatabindingUtilJavaLangStringValueOfMUserMember_gold1 = String.valueOf(mUserMember_gold);
            }
        }
        // These masks repeat the ones above, so each view is written only when its value was
        // recomputed in this same pass.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, mUserNickname);
            TextViewBindingAdapter.setText(this.textView3, androidDatabindingUtilJavaLangStringPrefixIdMUserId1);
            // The avatar URL, which may be null, is handed to the project's adapter for the
            // SimpleDraweeView.
            MyBindAdapter.setImageUrl(this.touxiang, mUserAvstar);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.textView42, androidDatabindingUtilJavaLangStringValueOfMUserMember_gold1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.textView43, androidDatabindingUtilFormatRmbMUserMember_rmbInt0AndroidDatabindingUtilJavaLangStringYuan1);
        }
    }

    @NonNull
    public static MeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates me_layout and builds the binding from its root; attachToRoot
        // decides whether the new view is added to root.
        return DataBindingUtil.<MeLayoutBinding>inflate(inflater, R.layout.me_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a hierarchy itself.
        return bind(inflater.inflate(R.layout.me_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, since the slot
        // mapping in the constructor would not match it.
        if (!"layout/me_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeLayoutBinding(bindingComponent, view);
    }
}
