/*
 * Binds a daily check-in popup: six included day cells get, from a list of login-bonus entries and
 * a current day number, each cell's bonus entry, a "today" flag and a type. Setters and change
 * callbacks record what changed as bits in one dirty mask, guarded by this object's lock, and
 * request a rebind. executeBindings later takes and clears that mask, recomputes only the values
 * whose bits are set, pushes them into the six child bindings and then runs those children's
 * bindings. Instances come from the inflate and bind factories, which check the root view's tag.
 * The constructor maps the view tree into twelve slots and marks everything dirty.
 */
package com.prinovik.popGames.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PopupWindowDailyCheckInBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the included layouts among the twelve binding slots. The view in slot 1 holds
     * three copies of the same day-cell layout in slots 3, 4 and 5, and the view in slot 2 holds
     * three more in slots 6, 7 and 8.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 9 to 11, so mapBindings still
     * finds and returns them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"include_daily_check", "include_daily_check", "include_daily_check"},
            new int[] {6, 7, 8},
            new int[] {com.prinovik.popGames.R.layout.include_daily_check,
                com.prinovik.popGames.R.layout.include_daily_check,
                com.prinovik.popGames.R.layout.include_daily_check});
        sIncludes.setIncludes(1, 
            new String[] {"include_daily_check", "include_daily_check", "include_daily_check"},
            new int[] {3, 4, 5},
            new int[] {com.prinovik.popGames.R.layout.include_daily_check,
                com.prinovik.popGames.R.layout.include_daily_check,
                com.prinovik.popGames.R.layout.include_daily_check});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinovik.popGames.R.id.last_day_icon, 9);
        sViewsWithIds.put(com.prinovik.popGames.R.id.last_day_num, 10);
        sViewsWithIds.put(com.prinovik.popGames.R.id.receive_btn, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView lastDayIcon;
    @NonNull
    public final android.widget.TextView lastDayNum;
    /**
     * Child bindings for the six day cells, filled from slots 3 to 8 in order, so day1 to day3 sit
     * in the slot 1 container and day4 to day6 in the slot 2 container. The methods below call
     * them without null checks, so mapBindings must have found all six.
     */
    @Nullable
    public final com.prinovik.popGames.databinding.IncludeDailyCheckBinding day1;
    @Nullable
    public final com.prinovik.popGames.databinding.IncludeDailyCheckBinding day2;
    @Nullable
    public final com.prinovik.popGames.databinding.IncludeDailyCheckBinding day3;
    @Nullable
    public final com.prinovik.popGames.databinding.IncludeDailyCheckBinding day4;
    @Nullable
    public final com.prinovik.popGames.databinding.IncludeDailyCheckBinding day5;
    @Nullable
    public final com.prinovik.popGames.databinding.IncludeDailyCheckBinding day6;
    /**
     * Root and the two cell containers are kept private; the constructor only clears their tags.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.Button receiveBtn;
    // variables
    @Nullable
    private java.util.List<com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean> mList;
    /**
     * Current check-in day. It stays 0 until setDay is called, and with 0 every cell gets type 2
     * and none is today.
     */
    @Nullable
    private int mDay;

    /**
     * The 12 given to super sizes the observer slots used by onFieldChange ids 0 to 11, and the 12
     * given to mapBindings sizes the view slot array.
     */
    public PopupWindowDailyCheckInBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 12);
        // Walks the view tree once and returns an array indexed by slot: 0 to 2 hold the root and
        // containers, 3 to 8 the child bindings of the includes, and 9 to 11 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.day1 = (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[3];
        // Links each child to this binding as its container, so the child is driven by this
        // binding's rebinds.
        setContainedBinding(this.day1);
        this.day2 = (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[4];
        setContainedBinding(this.day2);
        this.day3 = (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[5];
        setContainedBinding(this.day3);
        this.day4 = (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[6];
        setContainedBinding(this.day4);
        this.day5 = (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[7];
        setContainedBinding(this.day5);
        this.day6 = (com.prinovik.popGames.databinding.IncludeDailyCheckBinding) bindings[8];
        setContainedBinding(this.day6);
        this.lastDayIcon = (android.widget.ImageView) bindings[9];
        this.lastDayNum = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to mark this bound view, now that the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.receiveBtn = (android.widget.Button) bindings[11];
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks all values dirty, so the first executeBindings pushes list entries, today flags
        // and types into every cell.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4000 rather than OR-ing it is enough, because that bit is part of
                // every mask executeBindings tests (0x56aa, 0x6000 and each 0x50xx); this one bit
                // forces a full pass.
                mDirtyFlags = 0x4000L;
        }
        // Children are invalidated after the lock is released, since their dirty state lives in
        // their own objects.
        day1.invalidateAll();
        day2.invalidateAll();
        day3.invalidateAll();
        day4.invalidateAll();
        day5.invalidateAll();
        day6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means a value changed since the last pass. Otherwise the
            // answer comes from the six children, checked in order until one reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (day1.hasPendingBindings()) {
            return true;
        }
        if (day2.hasPendingBindings()) {
            return true;
        }
        if (day3.hasPendingBindings()) {
            return true;
        }
        if (day4.hasPendingBindings()) {
            return true;
        }
        if (day5.hasPendingBindings()) {
            return true;
        }
        if (day6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 8 are the numbers this binding uses for the list and day variables, the same
        // ones its setters pass to notifyPropertyChanged. Any other id returns false, so a caller
        // can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (13 == variableId) {
            setList((java.util.List<com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean>) variable);
        }
        else if (8 == variableId) {
            // The value is unboxed to int, so it must be a non-null Integer.
            setDay((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable java.util.List<com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean> List) {
        // The reference is kept as given. Nothing observes the list itself, so adding or removing
        // entries is only picked up when setList is called again and sets bit 0x1000.
        this.mList = List;
        synchronized(this) {
            // Bit 0x1000 is in each of the six 0x50xx masks, so replacing the list re-reads all
            // six entries but leaves the day flags alone.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean> getList() {
        return mList;
    }
    public void setDay(int Day) {
        this.mDay = Day;
        synchronized(this) {
            // Bit 0x2000 falls only in the 0x6000 mask, so a new day recomputes today flags and
            // types without re-reading the list.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public int getDay() {
        return mDay;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each cell, so the included bindings share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        day1.setLifecycleOwner(lifecycleOwner);
        day2.setLifecycleOwner(lifecycleOwner);
        day3.setLifecycleOwner(lifecycleOwner);
        day4.setLifecycleOwner(lifecycleOwner);
        day5.setLifecycleOwner(lifecycleOwner);
        day6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids alternate between the two kinds of observed objects. Ids 0, 2, 4, 6, 8
        // and 11 are day cells; ids 1, 3, 5, 7, 9 and 10 are list entries, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDay5((com.prinovik.popGames.databinding.IncludeDailyCheckBinding) object, fieldId);
            case 1 :
                return onChangeList1((com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean) object, fieldId);
            case 2 :
                return onChangeDay4((com.prinovik.popGames.databinding.IncludeDailyCheckBinding) object, fieldId);
            case 3 :
                return onChangeList0((com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean) object, fieldId);
            case 4 :
                return onChangeDay3((com.prinovik.popGames.databinding.IncludeDailyCheckBinding) object, fieldId);
            case 5 :
                return onChangeList3((com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean) object, fieldId);
            case 6 :
                return onChangeDay2((com.prinovik.popGames.databinding.IncludeDailyCheckBinding) object, fieldId);
            case 7 :
                return onChangeList2((com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean) object, fieldId);
            case 8 :
                return onChangeDay1((com.prinovik.popGames.databinding.IncludeDailyCheckBinding) object, fieldId);
            case 9 :
                return onChangeList5((com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean) object, fieldId);
            case 10 :
                return onChangeList4((com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean) object, fieldId);
            case 11 :
                return onChangeDay6((com.prinovik.popGames.databinding.IncludeDailyCheckBinding) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the whole-object change, by setting one bit and
     * returning true so a rebind is requested. A change to any specific field returns false and
     * sets nothing.
     */
    private boolean onChangeDay5(com.prinovik.popGames.databinding.IncludeDailyCheckBinding Day5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entry at index 1, day2's bonus, maps to bit 0x2, which is tested by mask 0x5002.
     */
    private boolean onChangeList1(com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean List1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay4(com.prinovik.popGames.databinding.IncludeDailyCheckBinding Day4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entry at index 0, day1's bonus, maps to bit 0x8, tested by mask 0x5008.
     */
    private boolean onChangeList0(com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean List0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay3(com.prinovik.popGames.databinding.IncludeDailyCheckBinding Day3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entry at index 3, day4's bonus, maps to bit 0x20, tested by mask 0x5020.
     */
    private boolean onChangeList3(com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean List3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay2(com.prinovik.popGames.databinding.IncludeDailyCheckBinding Day2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entry at index 2, day3's bonus, maps to bit 0x80, tested by mask 0x5080.
     */
    private boolean onChangeList2(com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean List2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay1(com.prinovik.popGames.databinding.IncludeDailyCheckBinding Day1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entry at index 5, day6's bonus, maps to bit 0x200, tested by mask 0x5200.
     */
    private boolean onChangeList5(com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean List5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entry at index 4, day5's bonus, maps to bit 0x400, tested by mask 0x5400.
     */
    private boolean onChangeList4(com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean List4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay6(com.prinovik.popGames.databinding.IncludeDailyCheckBinding Day6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter or field change that arrives
        // while bindings run then sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables into locals once, so every value computed in this pass comes from
        // one list and one day.
        java.util.List<com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean> list = mList;
        int day = mDay;
        com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean list0 = null;
        com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean list1 = null;
        com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean list2 = null;
        com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean list3 = null;
        com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean list4 = null;
        com.prinovik.popGames.model.LoginBonusResult.LoginBonusListBean list5 = null;
        boolean dayGt1 = false;
        boolean dayGt2 = false;
        boolean dayGt3 = false;
        boolean dayGt4 = false;
        boolean dayGt5 = false;
        boolean dayGt6 = false;
        boolean day1Today = false;
        boolean day2Today = false;
        boolean day3Today = false;
        boolean day4Today = false;
        boolean day5Today = false;
        boolean day6Today = false;
        int day1Type = 0;
        int day2Type = 0;
        int day3Type = 0;
        int day4Type = 0;
        int day5Type = 0;
        int day6Type = 0;

        // 0x56aa is the union of the six list-entry bits with 0x1000 (list replaced) and 0x4000
        // (invalidate all). With none of them set, no entry is re-read.
        if ((dirtyFlags & 0x56aaL) != 0) {

            // Each block re-reads one index and re-registers that entry under its local field id,
            // which moves the observer from the old entry to the new one. With a null list, or an
            // index past the list's end, the entry stays null and the registration in that slot is
            // cleared.
            if ((dirtyFlags & 0x5002L) != 0) {
                if (list != null) {
                    // read list[1]
                    list1 = android.databinding.ViewDataBinding.getFromList(list, 1);
                }
                updateRegistration(1, list1);
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                if (list != null) {
                    // read list[0]
                    list0 = android.databinding.ViewDataBinding.getFromList(list, 0);
                }
                updateRegistration(3, list0);
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                if (list != null) {
                    // read list[3]
                    list3 = android.databinding.ViewDataBinding.getFromList(list, 3);
                }
                updateRegistration(5, list3);
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                if (list != null) {
                    // read list[2]
                    list2 = android.databinding.ViewDataBinding.getFromList(list, 2);
                }
                updateRegistration(7, list2);
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                if (list != null) {
                    // read list[5]
                    list5 = android.databinding.ViewDataBinding.getFromList(list, 5);
                }
                updateRegistration(9, list5);
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                if (list != null) {
                    // read list[4]
                    list4 = android.databinding.ViewDataBinding.getFromList(list, 4);
                }
                updateRegistration(10, list4);
            }
        }

        // Runs when the day changed (0x2000) or on a full invalidate (0x4000). For example, day 3
        // gives today flags false, false, true, false, false, false and types 1, 1, 2, 2, 2, 2 for
        // day1 to day6. Day 0 gives type 2 everywhere with none today, and day 7 gives type 1
        // everywhere with none today.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read day == 4
                day4Today = (day) == (4);
                // read day > 6
                dayGt6 = (day) > (6);
                // read day > 1
                dayGt1 = (day) > (1);
                // read day > 4
                dayGt4 = (day) > (4);
                // read day == 2
                day2Today = (day) == (2);
                // read day == 5
                day5Today = (day) == (5);
                // read day > 2
                dayGt2 = (day) > (2);
                // read day == 3
                day3Today = (day) == (3);
                // read day > 5
                dayGt5 = (day) > (5);
                // read day == 6
                day6Today = (day) == (6);
                // read day > 3
                dayGt3 = (day) > (3);
                // read day == 1
                day1Today = (day) == (1);
            // These branches record which side of each comparison was taken as extra bits above
            // 0x4000, in the local copy only. Nothing is written back to mDirtyFlags, and the cell
            // values set below are computed from the booleans directly.
            if((dirtyFlags & 0x6000L) != 0) {
                if(dayGt6) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6000L) != 0) {
                if(dayGt1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6000L) != 0) {
                if(dayGt4) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6000L) != 0) {
                if(dayGt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6000L) != 0) {
                if(dayGt5) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6000L) != 0) {
                if(dayGt3) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // days already passed get type 1, the rest type 2
                day1Type = ((dayGt1) ? (1) : (2));
                day2Type = ((dayGt2) ? (1) : (2));
                day6Type = ((dayGt6) ? (1) : (2));
                day4Type = ((dayGt4) ? (1) : (2));
                day5Type = ((dayGt5) ? (1) : (2));
                day3Type = ((dayGt3) ? (1) : (2));
        }
        // Cells receive their entries in index order, day1 from list[0] through day6 from list[5];
        // entries after index 5 are not read.
        if ((dirtyFlags & 0x5008L) != 0) {

            this.day1.setBonus(list0);
        }
        // Today flags and types are pushed together under one mask, so a cell never pairs a new
        // day's flag with an old type.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.day1.setToday(day1Today);
            this.day1.setType(day1Type);
            this.day2.setToday(day2Today);
            this.day2.setType(day2Type);
            this.day3.setToday(day3Today);
            this.day3.setType(day3Type);
            this.day4.setToday(day4Today);
            this.day4.setType(day4Type);
            this.day5.setToday(day5Today);
            this.day5.setType(day5Type);
            this.day6.setToday(day6Today);
            this.day6.setType(day6Type);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            this.day2.setBonus(list1);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            this.day3.setBonus(list2);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            this.day4.setBonus(list3);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            this.day5.setBonus(list4);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            this.day6.setBonus(list5);
        }
        // Runs each child's pending bindings now, so the values set above reach the included views
        // in this same pass rather than waiting for a later one.
        executeBindingsOn(day1);
        executeBindingsOn(day2);
        executeBindingsOn(day3);
        executeBindingsOn(day4);
        executeBindingsOn(day5);
        executeBindingsOn(day6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PopupWindowDailyCheckInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component; root and attachToRoot
        // behave as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupWindowDailyCheckInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupWindowDailyCheckInBinding>inflate(inflater, com.prinovik.popGames.R.layout.popup_window_daily_check_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupWindowDailyCheckInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupWindowDailyCheckInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the returned root is not
        // attached to any view group.
        return bind(inflater.inflate(com.prinovik.popGames.R.layout.popup_window_daily_check_in, null, false), bindingComponent);
    }
    @NonNull
    public static PopupWindowDailyCheckInBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupWindowDailyCheckInBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag checked here. Any other view, including one with
        // no tag, is rejected with a RuntimeException before a binding is built.
        if (!"layout/popup_window_daily_check_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupWindowDailyCheckInBinding(bindingComponent, view);
    }
}
