/*
 * Shows a User in the fragment_userinfo layout, copying the avatar url, nickname, an ID label,
 * city, gender and age into six bound views. setUser and observed changes on that user set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and rewrites
 * only the views they cover. Bit 0x1 marks a new user or a field-id-0 change, 0x2 a field-id-1
 * change, and 0x4 a full refresh from invalidateAll. The static inflate and bind methods produce
 * instances.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.tools.MyBindAdapter;

public class FragmentUserinfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to binding slots 7 to 19. These thirteen views are found by id and get no data,
     * while slots 0 to 6 hold the root and the six bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
        sViewsWithIds.put(R.id.touxiang, 10);
        sViewsWithIds.put(R.id.textView44, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.textView45, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.textView46, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.guideline13, 17);
        sViewsWithIds.put(R.id.imageView37, 18);
        sViewsWithIds.put(R.id.textView80, 19);
    }

    public final Guideline guideline13;
    public final ImageView imageView37;
    public final ImageView imageView7;
    public final View line1;
    public final View line2;
    public final View line3;
    public final View space;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView44;
    public final TextView textView45;
    public final TextView textView46;
    public final TextView textView47;
    public final TextView textView48;
    public final TextView textView49;
    public final TextView textView80;
    @NonNull
    public final FrameLayout touxiang;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    /**
     * Holds the last user given to setUser. Null yields the fallback texts and the zero id and age
     * described in executeBindings.
     */
    @Nullable
    private User mUser;
    /**
     * Holds the pending-update bits under synchronized(this). The constructor's invalidateAll
     * overwrites the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, holds the user registered in setUser.
        super(bindingComponent, root, 1);
        // Fills 20 slots: 0 to 6 from the layout's binding tags and 7 to 19 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.guideline13 = (Guideline) bindings[17];
        this.imageView37 = (ImageView) bindings[18];
        this.imageView7 = (ImageView) bindings[9];
        this.line1 = (View) bindings[12];
        this.line2 = (View) bindings[14];
        this.line3 = (View) bindings[16];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag of each bound view is cleared after mapping; views found only by id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.space = (View) bindings[7];
        this.textView = (TextView) bindings[8];
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView44 = (TextView) bindings[11];
        this.textView45 = (TextView) bindings[13];
        this.textView46 = (TextView) bindings[15];
        this.textView47 = (TextView) bindings[4];
        this.textView47.setTag(null);
        this.textView48 = (TextView) bindings[5];
        this.textView48.setTag(null);
        this.textView49 = (TextView) bindings[6];
        this.textView49.setTag(null);
        this.textView80 = (TextView) bindings[19];
        this.touxiang = (FrameLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone satisfies both the 0x5 and 0x7 masks, so every bound view is rewritten
                // on the next pass.
                mDirtyFlags = 0x4L;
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
        if (31 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Re-registers slot 0 on the new user so its property changes reach onFieldChange. It then
        // sets 0x1 so the avatar and every user-derived text refresh.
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
     * Field id 0 sets 0x1, the same bit as a new user, so every bound view refreshes. Field id 1
     * sets only 0x2, which passes the 0x7 mask but not 0x5, so only the age text is rewritten. Any
     * other id returns false and schedules nothing.
     */
    private boolean onChangeUser(User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the lock, so a change that arrives mid-pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvstar = null;
        java.lang.String userNickname = null;
        long userId = 0L;
        java.lang.String userMember_cityOrDefault = null;
        java.lang.String userGender = null;
        User user = mUser;
        int userAge = 0;
        boolean userGenderIsEmpty = false;
        java.lang.String userIdJavaLangString = null;
        boolean userMember_cityIsEmpty = false;
        java.lang.String userMember_city = null;
        java.lang.String userGenderOrDefault = null;

        // The outer 0x7 mask covers all three bits. The inner 0x5 part reads the fields that only
        // a new user, a field-0 change or a full refresh can alter.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null user the strings stay null and userId stays 0, so textView3 shows
                // ID:0 and both fallbacks below apply.
                if (user != null) {
                    userAvstar = user.getAvstar();
                    userId = user.getId();
                    userNickname = user.getNickname();
                    userMember_city = user.getMember_city();
                    userGender = user.getGender();
                }

                // TextUtils.isEmpty treats null and an empty string alike, so a missing city or
                // gender falls back just as an empty one does.
                userMember_cityIsEmpty = TextUtils.isEmpty(userMember_city);
                userGenderIsEmpty = TextUtils.isEmpty(userGender);
                // For example, a user whose id is 1024 gives the label ID:1024.
                userIdJavaLangString = "ID:" + userId;
            if((dirtyFlags & 0x5L) != 0) {
                if(userGenderIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userMember_cityIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // empty city and gender fall back to default texts
                userMember_cityOrDefault = ((userMember_cityIsEmpty) ? ("泡泡乐园") : (userMember_city));
                userGenderOrDefault = ((userGenderIsEmpty) ? ("未知") : (userGender));
            }
            // Age is read whenever any bit is set, including 0x2 alone. With no user it stays 0
            // and is shown as 0.
            if (user != null) {
                userAge = user.getAge();
            }
        }

        // Avatar, nickname, id, city and gender are written only under 0x5, so a field-1 change
        // leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // MyBindAdapter.setImageUrl receives the avatar url, which is null when there is no
            // user.
            MyBindAdapter.setImageUrl(this.mboundView1, userAvstar);
            TextViewBindingAdapter.setText(this.textView2, userNickname);
            TextViewBindingAdapter.setText(this.textView3, userIdJavaLangString);
            TextViewBindingAdapter.setText(this.textView47, userMember_cityOrDefault);
            TextViewBindingAdapter.setText(this.textView48, userGenderOrDefault);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int age is boxed and turned into text, so this view always receives a number
            // string, never null.
            TextViewBindingAdapter.setText(this.textView49, (Integer.valueOf(userAge)).toString());
        }
    }

    @NonNull
    public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_userinfo through DataBindingUtil with the given component,
        // forwarding the parent and attach choice.
        return (FragmentUserinfoBinding)DataBindingUtil.<FragmentUserinfoBinding>inflate(inflater, R.layout.fragment_userinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_userinfo, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // before any views are mapped.
        if (!"layout/fragment_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserinfoBinding(bindingComponent, view);
    }
}
