/*
 * Binds the daily check-in dialog: two rows of three included day cells receive a bonus list and a
 * current day number, and each cell is given its bonus, whether it is today, and a check state.
 * Setters store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and recomputes only the groups whose bits are set. Bit 0x40 marks
 * the bonus list, 0x80 the day and 0x100 a full invalidation, which is why the masks 0x140 and
 * 0x180 are tested. The six included bindings are invalidated, given the lifecycle owner and
 * executed alongside this one.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.LoginBonusListBean;

import java.util.ArrayList;

public class DialogCheckInBindingImpl extends DialogCheckInBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: index 0 is the root, 1 and 2 are the two row containers, 3 to 8
        // are the included day cells, and 9 to 13 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The first row container holds the first three day cells in slots 3, 4 and 5, all from
        // the same include layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_daily_check", "include_daily_check", "include_daily_check"},
            new int[] {3, 4, 5},
            new int[] {R.layout.include_daily_check, R.layout.include_daily_check, R.layout.include_daily_check});
        // The second row holds slots 6, 7 and 8, which the constructor passes on as the fourth to
        // sixth day bindings.
        sIncludes.setIncludes(2, 
            new String[] {"include_daily_check", "include_daily_check", "include_daily_check"},
            new int[] {6, 7, 8},
            new int[] {R.layout.include_daily_check, R.layout.include_daily_check, R.layout.include_daily_check});
        // Views that have an id but no binding expression are located by id and placed in slots 9
        // to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_check_in, 9);
        sViewsWithIds.put(R.id.daily_check_in, 10);
        sViewsWithIds.put(R.id.vsf_divider, 11);
        sViewsWithIds.put(R.id.negative_button, 12);
        sViewsWithIds.put(R.id.positive_button, 13);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    public long mDirtyFlags = -1L;

    public DialogCheckInBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching the six cases in onFieldChange;
        // the casts rely on the slot layout set up in the static block.
        super(bindingComponent, root, 6
            , (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[3]
            , (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[4]
            , (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[5]
            , (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[6]
            , (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[7]
            , (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding markers that mapBindings read from the view tags.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so every cell gets values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because the full-invalidate bit 0x100 is
                // already part of both the 0x140 and 0x180 masks.
                mDirtyFlags = 0x100L;
        }
        // The included cells are invalidated as well, so their own views are rebound too, not just
        // the variables passed to them.
        dayOne.invalidateAll();
        dayTwo.invalidateAll();
        dayThree.invalidateAll();
        dayFour.invalidateAll();
        dayFive.invalidateAll();
        daySix.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then each included cell in order, returning
        // at the first one that still has work.
        if (dayOne.hasPendingBindings()) {
            return true;
        }
        if (dayTwo.hasPendingBindings()) {
            return true;
        }
        if (dayThree.hasPendingBindings()) {
            return true;
        }
        if (dayFour.hasPendingBindings()) {
            return true;
        }
        if (dayFive.hasPendingBindings()) {
            return true;
        }
        if (daySix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        if (24 == variableId) {
            setBonusList((java.util.ArrayList<com.prinovik.popGames.bean.LoginBonusListBean>) variable);
        }
        else if (15 == variableId) {
            // Unboxing cast: a null or non-Integer value throws instead of being ignored.
            setDay((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonusList(@Nullable java.util.ArrayList<com.prinovik.popGames.bean.LoginBonusListBean> BonusList) {
        // The field is written before the dirty bit is set, so an executeBindings that sees bit
        // 0x40 also reads the new list.
        this.mBonusList = BonusList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners are notified with the same id that setVariable routes to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDay(int Day) {
        this.mDay = Day;
        synchronized(this) {
            // Bit 0x80 makes the next executeBindings recompute every cell's signed-in flag and
            // check state.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so the six cells observe under the same lifecycle as the dialog.
        super.setLifecycleOwner(lifecycleOwner);
        dayOne.setLifecycleOwner(lifecycleOwner);
        dayTwo.setLifecycleOwner(lifecycleOwner);
        dayThree.setLifecycleOwner(lifecycleOwner);
        dayFour.setLifecycleOwner(lifecycleOwner);
        dayFive.setLifecycleOwner(lifecycleOwner);
        daySix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map one to one onto dirty bits 0x1 to 0x20; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed(fieldId);
            case 1 :
                return onItem1Changed(fieldId);
            case 2 :
                return onItem2Changed(fieldId);
            case 3 :
                return onItem3Changed(fieldId);
            case 4 :
                return onItem4Changed(fieldId);
            case 5 :
                return onItem5Changed(fieldId);
        }
        return false;
    }
    public final boolean onItem0Changed(int fieldId) {
        // Only field id 0 counts as a change; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem5Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this run sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every cell in this pass sees the same list and day.
        ArrayList<LoginBonusListBean> bonusList = mBonusList;
        int day = this.mDay;
        LoginBonusListBean bonusListItem0 = null;
        LoginBonusListBean bonusListItem1 = null;
        LoginBonusListBean bonusListItem2 = null;
        LoginBonusListBean bonusListItem3 = null;
        LoginBonusListBean bonusListItem4 = null;
        LoginBonusListBean bonusListItem5 = null;
        boolean dayIsOne = false;
        boolean dayIsTwo = false;
        boolean dayIsThree = false;
        boolean dayIsFour = false;
        boolean dayIsFive = false;
        boolean dayIsSix = false;
        int dayOneCheckState = 0;
        int dayTwoCheckState = 0;
        int dayThreeCheckState = 0;
        int dayFourCheckState = 0;
        int dayFiveCheckState = 0;
        int daySixCheckState = 0;

        // A null list leaves all six items null, so each cell is given a null bonus.
        if ((dirtyFlags & 0x140L) != 0 && bonusList != null) {
            // getFromList returns null for an index outside the list, so a list shorter than six
            // leaves the later cells without a bonus.
            bonusListItem4 = ViewDataBinding.getFromList(bonusList, 4);
            bonusListItem2 = ViewDataBinding.getFromList(bonusList, 2);
            bonusListItem0 = ViewDataBinding.getFromList(bonusList, 0);
            bonusListItem1 = ViewDataBinding.getFromList(bonusList, 1);
            bonusListItem3 = ViewDataBinding.getFromList(bonusList, 3);
            bonusListItem5 = ViewDataBinding.getFromList(bonusList, 5);
        }
        // Example with day 3: only dayIsThree is true, days one and two get state 1, and days
        // three to six get state 2. Day 0 gives every cell state 2 and no signed-in cell.
        if ((dirtyFlags & 0x180L) != 0) {
            boolean dayAfterFour = day > 4;
            dayIsSix = day == 6;
            dayIsTwo = day == 2;
            dayIsFour = day == 4;
            boolean dayAfterTwo = day > 2;
            boolean dayAfterSix = day > 6;
            boolean dayAfterThree = day > 3;
            dayIsFive = day == 5;
            dayIsOne = day == 1;
            dayIsThree = day == 3;
            boolean dayAfterOne = day > 1;
            boolean dayAfterFive = day > 5;
            // These extra bits only record the branch taken in the local copy and are never
            // written back to mDirtyFlags.
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= dayAfterFour ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= dayAfterTwo ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= dayAfterSix ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= dayAfterThree ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= dayAfterOne ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= dayAfterFive ? 0x40000L : 0x20000L;
            }
            // Days before the current day get state 1, the others state 2
            dayTwoCheckState = dayAfterTwo ? 1 : 2;
            // The sixth cell needs a day above 6 for state 1, so with day 6 it is signed in but
            // still has state 2.
            daySixCheckState = dayAfterSix ? 1 : 2;
            dayFiveCheckState = dayAfterFive ? 1 : 2;
            dayThreeCheckState = dayAfterThree ? 1 : 2;
            dayOneCheckState = dayAfterOne ? 1 : 2;
            dayFourCheckState = dayAfterFour ? 1 : 2;
        }

        // Runs on a list change or a full invalidation even when the list is null, so cells are
        // cleared rather than left holding old bonuses.
        if ((dirtyFlags & 0x140L) != 0) {
                this.dayOne.setLoginBonus(bonusListItem0);
                this.dayTwo.setLoginBonus(bonusListItem1);
                this.dayThree.setLoginBonus(bonusListItem2);
                this.dayFour.setLoginBonus(bonusListItem3);
                this.dayFive.setLoginBonus(bonusListItem4);
                this.daySix.setLoginBonus(bonusListItem5);
        }
        // Signed-in is true only for the cell whose number equals day, while the check state is
        // set for all six in the same pass.
        if ((dirtyFlags & 0x180L) != 0) {
                this.dayOne.setSignedIn(dayIsOne);
                this.dayOne.setCheckState(dayOneCheckState);
                this.dayTwo.setSignedIn(dayIsTwo);
                this.dayTwo.setCheckState(dayTwoCheckState);
                this.dayThree.setSignedIn(dayIsThree);
                this.dayThree.setCheckState(dayThreeCheckState);
                this.dayFour.setSignedIn(dayIsFour);
                this.dayFour.setCheckState(dayFourCheckState);
                this.dayFive.setSignedIn(dayIsFive);
                this.dayFive.setCheckState(dayFiveCheckState);
                this.daySix.setSignedIn(dayIsSix);
                this.daySix.setCheckState(daySixCheckState);
        }
        // Makes each included cell apply the values just set within this pass, rather than waiting
        // for its own scheduled rebind.
        executeBindingsOn(dayOne);
        executeBindingsOn(dayTwo);
        executeBindingsOn(dayThree);
        executeBindingsOn(dayFour);
        executeBindingsOn(dayFive);
        executeBindingsOn(daySix);
    }
}
