/*
 * Binds the exchange-mall screen to a User. setUser registers the user as an observed object and
 * marks it dirty, and property-change callbacks from that user set one bit per changed field.
 * executeBindings takes and clears those bits under the lock and rewrites only the text views fed
 * by the changed fields: the balance from member_rmb, one text from member_gold, and two from
 * member_integral, one of them with a label prefix. Most views are exposed only as fields for the
 * hosting screen to wire up. The static inflate and bind methods check the root's layout tag
 * before building the binding.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;

public class FragmentExchangeMallBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final ImageView eGuideGif;

    @NonNull
    public final Button eGuideIKnow;

    @NonNull
    public final View eGuideItem;

    @NonNull
    public final ImageView eGuideText;

    @NonNull
    public final FrameLayout exchangeLayout;

    @NonNull
    public final RecyclerView exchangeRcv;

    @NonNull
    public final ImageView exchangeTab;

    @NonNull
    public final ImageView help;

    @NonNull
    public final TextView historyText;

    @NonNull
    public final FrameLayout lotteryLayout;

    @NonNull
    public final ImageView lotteryTab;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final LinearLayout mboundView4;

    @NonNull
    public final TextView point;

    @NonNull
    public final LinearLayout ruleLayout;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final TextView totalPeople;

    @NonNull
    public final Button withdrawBtn;

    @NonNull
    public final ImageView zGuideGif;

    @NonNull
    public final ImageView zGuideText;

    @Nullable
    private User mUser;

    /**
     * Bits: 0x1 means the user was replaced or changed as a whole, 0x2 member_rmb, 0x4
     * member_gold, 0x8 member_integral and 0x10 a full rebind. All bits start set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 16 entries put views without expressions into slots 7 to 22, found by id; slots 0 to
        // 6 are found by tag.
        sViewsWithIds.put(2131231009, 7);
        sViewsWithIds.put(2131231440, 8);
        sViewsWithIds.put(2131231007, 9);
        sViewsWithIds.put(2131231399, 10);
        sViewsWithIds.put(2131230888, 11);
        sViewsWithIds.put(2131231119, 12);
        sViewsWithIds.put(2131230884, 13);
        sViewsWithIds.put(2131230887, 14);
        sViewsWithIds.put(2131231214, 15);
        sViewsWithIds.put(2131231215, 16);
        sViewsWithIds.put(2131230860, 17);
        sViewsWithIds.put(2131230858, 18);
        sViewsWithIds.put(2131230861, 19);
        sViewsWithIds.put(2131230859, 20);
        sViewsWithIds.put(2131231445, 21);
        sViewsWithIds.put(2131231446, 22);
    }

    public FragmentExchangeMallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observed fields: the User, registered in slot 0 by setUser.
        super(bindingComponent, root, 1);

        // 23 slots in total, with slot 0 being the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.balanceText = (TextView) bindings[1];
        // Only views found by tag have their tag cleared; views from slot 7 upward keep theirs.
        this.balanceText.setTag(null);
        this.eGuideGif = (ImageView) bindings[18];
        this.eGuideIKnow = (Button) bindings[20];
        this.eGuideItem = (View) bindings[17];
        this.eGuideText = (ImageView) bindings[19];
        this.exchangeLayout = (FrameLayout) bindings[13];
        this.exchangeRcv = (RecyclerView) bindings[14];
        this.exchangeTab = (ImageView) bindings[11];
        this.help = (ImageView) bindings[9];
        this.historyText = (TextView) bindings[7];
        this.lotteryLayout = (FrameLayout) bindings[5];
        this.lotteryLayout.setTag(null);
        this.lotteryTab = (ImageView) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.point = (TextView) bindings[6];
        this.point.setTag(null);
        this.ruleLayout = (LinearLayout) bindings[15];
        this.ruleText = (TextView) bindings[16];
        this.totalPeople = (TextView) bindings[10];
        this.withdrawBtn = (Button) bindings[8];
        this.zGuideGif = (ImageView) bindings[21];
        this.zGuideText = (ImageView) bindings[22];


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so all four text views are rewritten.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31, the user, exists in this layout; any other id returns false.
        if (31 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User user) {
        // updateRegistration stops listening to the previous user and listens to the new one under
        // slot 0, so its field changes arrive in onFieldChange with localFieldId 0; a null user
        // only removes the old listener.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            // 0x1 is part of every field mask, so a new user refreshes all four text views.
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
        // Only slot 0 is registered; any other slot is unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeUser((User) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true makes the framework request a rebind; an unknown field id returns false and
     * sets no bit. For example, a member_gold change arrives as 16 and sets 0x4.
     */
    private boolean onChangeUser(User User, int fieldId) {
        // field ids: 0 = whole object, 18 = member_rmb, 16 = member_gold, 17 = member_integral
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringOfUserMemberIntegral = null;
        String javaLangStringOfUserMemberIntegralTxtPontIntUserMemberIntegral = null;
        String javaLangStringOfUserMemberRmb = null;
        String javaLangStringOfUserMemberGold = null;
        User user = mUser;
        // 0x1f is the union of all five bits; nothing is computed when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines 0x1, 0x8 and 0x10: a new user, a member_integral change or a full
            // rebind. A null user falls back to 0, so point shows the label followed by 0.
            if ((dirtyFlags & 0x19L) != 0) {
                // read String.valueOf(user != null ? user.getMember_integral() : 0)
                javaLangStringOfUserMemberIntegral = String.valueOf(user != null ? user.getMember_integral() : 0);
                // read ("积分:") + (String.valueOf(user != null ? user.getMember_integral() : 0))
                javaLangStringOfUserMemberIntegralTxtPontIntUserMemberIntegral = "积分:" + javaLangStringOfUserMemberIntegral;
            }
            // 0x13 combines 0x1, 0x2 and 0x10. The fallback 0f prints as "0.0" through
            // String.valueOf.
            if ((dirtyFlags & 0x13L) != 0) {
                // read String.valueOf(user != null ? user.getMember_rmb() : 0f)
                javaLangStringOfUserMemberRmb = String.valueOf(user != null ? user.getMember_rmb() : 0f);
            }
            // 0x15 combines 0x1, 0x4 and 0x10; a null user shows "0".
            if ((dirtyFlags & 0x15L) != 0) {
                // read String.valueOf(user != null ? user.getMember_gold() : 0L)
                javaLangStringOfUserMemberGold = String.valueOf(user != null ? user.getMember_gold() : 0L);
            }
        }
        // Each write uses the same mask its string was computed under, so a string still null from
        // the defaults is never written. Example: only member_gold changed, so the flags are 0x4;
        // 0x13 and 0x19 give zero, only 0x15 matches, and mboundView2 alone is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, javaLangStringOfUserMemberRmb);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringOfUserMemberGold);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView3 gets the bare number, and point gets the same number after the label.
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringOfUserMemberIntegral);
            TextViewBindingAdapter.setText(this.point, javaLangStringOfUserMemberIntegralTxtPontIntUserMemberIntegral);
        }
    }

    @NonNull
    public static FragmentExchangeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExchangeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentExchangeMallBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_exchange_mall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExchangeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_exchange_mall, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentExchangeMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExchangeMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag throws here rather than producing a binding with
        // mismatched slots.
        if (!"layout/fragment_exchange_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExchangeMallBinding(bindingComponent, view);
    }
}
