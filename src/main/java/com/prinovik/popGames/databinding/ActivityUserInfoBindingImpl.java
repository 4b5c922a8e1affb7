/*
 * Binds a user's profile to a screen with an avatar, nickname, ID, city, gender and age, under an
 * included title bar. setUser stores the user, registers it for change callbacks and raises dirty
 * bits, and onFieldChange raises narrower bits when the observed user reports a change.
 * executeBindings takes and clears the bits under the instance lock and writes only the views
 * those bits cover. The title bar is a child binding: invalidation, pending checks, lifecycle
 * owner and execution are each passed on to it after this binding's own work.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.loader.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots matches the count passed to mapBindings. Slot 1 holds the include of the
        // title layout, and that include's binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_app_title"},
            new int[] {8},
            new int[] {2131492979});
        // Views without binding tags are located by resource id instead; each entry maps an id to
        // its slot, filling slots 9 through 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296968, 9);
        sViewsWithIds.put(2131296931, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(2131296932, 12);
        sViewsWithIds.put(2131296676, 13);
        sViewsWithIds.put(2131296933, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(2131296590, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.prinovik.popGames.ui.widget.AutoLoadImageView avatarImage;

    /**
     * mapBindings walks the inflated tree once and returns the slot array that the private
     * constructor unpacks by index.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the count of observable local fields, matching the two cases in
        // onFieldChange: 0 for the user and 1 for the title binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        // mapBindings finds tagged views through their layout tags; each tag is cleared once its
        // view has been captured.
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.prinovik.popGames.ui.widget.AutoLoadImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameText.setTag(null);
        this.labelId.setTag(null);
        this.labelCity.setTag(null);
        this.labelGender.setTag(null);
        this.labelAge.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only the full-rebind bit and
        // schedules the first pass, so the title is set even before any user is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 8 instead of OR-ing drops any pending partial bits; that is harmless
                // because 0x8 falls inside every mask tested in executeBindings, so a full rebind
                // recomputes every view anyway.
                mDirtyFlags = 8L;
        }
        appTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, so callers waiting for a settled layout
        // also wait for it.
        if (appTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id setUser notifies with; any other id leaves the binding untouched and
        // returns false.
        if (68 == variableId) {
            setUser((com.prinovik.popGames.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.prinovik.popGames.bean.UserBean User) {
        // Registration comes before the field write so change callbacks move off the previous user
        // and onto the new one.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 lies in both the 0xd and 0x9 masks, so a new user recomputes every
            // user-derived view, age included, on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot setUser registers the user under.
        switch (localFieldId) {
            case 0 :
                return onChangeUser(fieldId);
            case 1 :
                return onChangeAppTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(int fieldId) {
        // fieldId 0 signals that the whole user changed, so it takes the same bit as a new user.
        // fieldId 69 marks only the age bit, which reruns the age text but not the nickname, city,
        // gender, ID or avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppTitle(int fieldId) {
        // Only a whole-object change of the title is tracked; any other field id returns false and
        // raises no bit.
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
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAgeJavaLangStringValueOfUserAge = null;
        // Read once into a local so the whole pass works on one user even if setUser runs
        // meanwhile.
        com.prinovik.popGames.bean.UserBean user = mUser;
        java.lang.String userMemberCity = null;
        java.lang.String userNickname = null;
        boolean userMemberCityIsEmpty = false;
        java.lang.String userGender = null;
        java.lang.String stringUtilsConcatUserId = null;
        long userId = 0;
        java.lang.String userAvstar = null;
        java.lang.Integer userAge = null;
        java.lang.String userGenderValueUnknown = null;
        boolean userGenderIsEmpty = false;
        java.lang.String userMemberCityOrDefault = null;

        // 0xd covers the user, age and full-rebind bits, so an age-only change (0x4) enters here
        // but skips the 0x9 blocks below.
        if ((dirtyFlags & 0xdL) != 0) {

                if (user != null) {
                    userAge = user.getAge();
                }

                // a missing age is shown as 0
                userAgeJavaLangStringValueOfUserAge = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(userAge));
        }
        // With no user every getter is skipped: nickname and avatar stay null, the ID text becomes
        // "ID:0", and city and gender fall back to their defaults.
        if ((dirtyFlags & 0x9L) != 0) {

                if (user != null) {
                    userNickname = user.getNickname();
                    userMemberCity = user.getMember_city();
                    userAvstar = user.getAvstar();
                    userGender = user.getGender();
                    userId = user.getId();
                }

                userMemberCityIsEmpty = android.text.TextUtils.isEmpty(userMemberCity);
                userGenderIsEmpty = android.text.TextUtils.isEmpty(userGender);
                stringUtilsConcatUserId = "ID:" + userId;
            if((dirtyFlags & 0x9L) != 0) {
                if(userMemberCityIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userGenderIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Example: a null or empty city gives the fixed default text, while a non-empty
                // city is shown as is. Gender works the same way with its own default.
                userMemberCityOrDefault = ((userMemberCityIsEmpty) ? ("快乐小镇") : (userMemberCity));
                userGenderValueUnknown = ((userGenderIsEmpty) ? ("未知") : (userGender));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.avatarImage.setImageUrl(userAvstar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCity, userMemberCityOrDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelId, stringUtilsConcatUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelGender, userGenderValueUnknown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAge, userAgeJavaLangStringValueOfUserAge);
        }
        // Only a full rebind writes the title, so these fixed values are set on the first pass and
        // after invalidateAll, not on each user change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.appTitle.setTitle("个人");
            this.appTitle.setShowTitle(true);
        }
        // Runs the included title's pending bindings after this binding's own, including the title
        // and visibility just set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): appTitle
        flag 2 (0x4L): user age
        flag 3 (0x8L): full rebind
        flags 4-7 (0x10L-0x80L): empty gender / empty city branches
    */
}
