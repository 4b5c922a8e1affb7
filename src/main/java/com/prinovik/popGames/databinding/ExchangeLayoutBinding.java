/*
 * Binds the exchange_layout view tree to three inputs (an int index, a User and a list of
 * ExchangeItem) and pushes their values into widgets and seven included child bindings. Setters
 * and observer callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the views whose inputs changed. The index
 * picks which group is visible: the six item bindings with textView16 when it is 0, or the zp
 * binding with textView14 and textView15 when it is 1. List entries 0 to 5 each feed one item
 * binding, and the user's rmb and gold amounts are turned into text for two text views. Child
 * bindings are invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;

import java.util.List;

public class ExchangeLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the layouts included inside the view at binding slot 1, so mapBindings can create
     * child bindings for them in slots 8 to 14.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 26 so mapBindings can find views that executeBindings never
     * updates. With slots 0 to 14 this fills all 27 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count, the same size later passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        // The six exchange_item includes go to slots 8 to 13 and the zhuanpan include to slot 14,
        // in array order.
        sIncludes.setIncludes(1,
            new String[] {"exchange_item", "exchange_item", "exchange_item", "exchange_item", "exchange_item", "exchange_item", "zhuanpan"},
            new int[] {8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.exchange_item, R.layout.exchange_item, R.layout.exchange_item, R.layout.exchange_item, R.layout.exchange_item, R.layout.exchange_item, R.layout.zhuanpan});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space2, 15);
        sViewsWithIds.put(R.id.imageView13, 16);
        sViewsWithIds.put(R.id.textView11, 17);
        sViewsWithIds.put(R.id.imageView14, 18);
        sViewsWithIds.put(R.id.view1, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.imageView16, 21);
        sViewsWithIds.put(R.id.textView13, 22);
        sViewsWithIds.put(R.id.textView17, 23);
        sViewsWithIds.put(R.id.space, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.imageView7, 26);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private int mIndex;
    /**
     * Only 0 and 1 show anything; any other value makes both view groups INVISIBLE.
     */
    @Nullable
    private User mUser;
    /**
     * Only entries 0 to 5 are read, and each one goes to exactly one item binding.
     */
    @Nullable
    private List<com.prinovik.popGames.model.ExchangeItem> mList;

    /**
     * Wires the views found by mapBindings into fields and schedules the first full binding pass;
     * bind and inflate reach it only after the root tag check.
     */
    public ExchangeLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves 14 observer slots, matching cases 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.imageView13 = (android.widget.ImageView) bindings[16];
        this.imageView14 = (android.widget.ImageView) bindings[18];
        this.imageView15 = (android.widget.ImageView) bindings[3];
        // Views that executeBindings updates have their tag cleared once mapped; id-only views
        // such as imageView13 are left as they are.
        this.imageView15.setTag(null);
        this.imageView16 = (android.widget.ImageView) bindings[21];
        this.imageView17 = (android.widget.ImageView) bindings[7];
        this.imageView17.setTag(null);
        this.imageView7 = (android.support.v7.widget.AppCompatImageView) bindings[26];
        this.item1 = (com.prinovik.popGames.databinding.ExchangeItemBinding) bindings[8];
        setContainedBinding(this.item1);
        this.item2 = (com.prinovik.popGames.databinding.ExchangeItemBinding) bindings[9];
        setContainedBinding(this.item2);
        this.item3 = (com.prinovik.popGames.databinding.ExchangeItemBinding) bindings[10];
        setContainedBinding(this.item3);
        this.item4 = (com.prinovik.popGames.databinding.ExchangeItemBinding) bindings[11];
        setContainedBinding(this.item4);
        this.item5 = (com.prinovik.popGames.databinding.ExchangeItemBinding) bindings[12];
        setContainedBinding(this.item5);
        this.item6 = (com.prinovik.popGames.databinding.ExchangeItemBinding) bindings[13];
        setContainedBinding(this.item6);
        // Slot 0 is the root ConstraintLayout, and slot 1 is the inner one that holds the
        // includes.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.space = (android.view.View) bindings[24];
        this.space2 = (android.view.View) bindings[15];
        this.textView = (android.widget.TextView) bindings[25];
        this.textView11 = (android.widget.TextView) bindings[17];
        this.textView12 = (android.widget.TextView) bindings[2];
        this.textView12.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[22];
        this.textView14 = (android.widget.TextView) bindings[4];
        this.textView14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[5];
        this.textView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[6];
        this.textView16.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[23];
        this.view1 = (android.view.View) bindings[19];
        this.view2 = (android.view.View) bindings[20];
        this.zp = (com.prinovik.popGames.databinding.ZhuanpanBinding) bindings[14];
        setContainedBinding(this.zp);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Must come last: it sets the invalidate-all bit and schedules the first executeBindings
        // only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags rather than OR-ing them is enough, because invalidate-all (0x40000)
        // is part of every mask tested in executeBindings and refreshes all views by itself.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Children are invalidated too, so their own views refresh when this binding next executes
        // them.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        item5.invalidateAll();
        item6.invalidateAll();
        zp.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its seven children has dirty bits; the
        // checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        if (zp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11, 13 and 31 match the notifyPropertyChanged ids used by setIndex, setList and
        // setUser. Any other id is ignored and reported as not set.
        boolean variableSet = true;
        if (11 == variableId) {
            setIndex((Integer) variable);
        }
        else if (13 == variableId) {
            setList((List<com.prinovik.popGames.model.ExchangeItem>) variable);
        }
        else if (31 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int index) {
        this.mIndex = index;
        synchronized(this) {
            // Bit 0x4000 is only in mask 0x44000, so a new index reruns the visibility and
            // selection block but leaves the item data alone.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setList(@Nullable List<com.prinovik.popGames.model.ExchangeItem> list) {
        this.mList = list;
        synchronized(this) {
            // Bit 0x8000 is in every list-entry mask (0x48xxx and 0x49000), so all six entries are
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public List<com.prinovik.popGames.model.ExchangeItem> getList() {
        return mList;
    }
    public void setUser(@Nullable User user) {
        // Moves observer slot 9 from the old user to the new one, so property changes on the
        // current user reach onChangeUser. Bit 0x200 then re-derives both amount texts.
        updateRegistration(9, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child, so all seven children follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
        item6.setLifecycleOwner(lifecycleOwner);
        zp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 9 is the user, and 1, 2, 4, 7, 10
        // and 12 hold list entries 1, 0, 3, 2, 5 and 4. A true result means a bit was marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItem6((com.prinovik.popGames.databinding.ExchangeItemBinding) object, fieldId);
            case 1 :
                return onChangeList1((com.prinovik.popGames.model.ExchangeItem) object, fieldId);
            case 2 :
                return onChangeList0((com.prinovik.popGames.model.ExchangeItem) object, fieldId);
            case 3 :
                return onChangeItem4((com.prinovik.popGames.databinding.ExchangeItemBinding) object, fieldId);
            case 4 :
                return onChangeList3((com.prinovik.popGames.model.ExchangeItem) object, fieldId);
            case 5 :
                return onChangeItem5((com.prinovik.popGames.databinding.ExchangeItemBinding) object, fieldId);
            case 6 :
                return onChangeZp((com.prinovik.popGames.databinding.ZhuanpanBinding) object, fieldId);
            case 7 :
                return onChangeList2((com.prinovik.popGames.model.ExchangeItem) object, fieldId);
            case 8 :
                return onChangeItem2((com.prinovik.popGames.databinding.ExchangeItemBinding) object, fieldId);
            case 9 :
                return onChangeUser((User) object, fieldId);
            case 10 :
                return onChangeList5((com.prinovik.popGames.model.ExchangeItem) object, fieldId);
            case 11 :
                return onChangeItem3((com.prinovik.popGames.databinding.ExchangeItemBinding) object, fieldId);
            case 12 :
                return onChangeList4((com.prinovik.popGames.model.ExchangeItem) object, fieldId);
            case 13 :
                return onChangeItem1((com.prinovik.popGames.databinding.ExchangeItemBinding) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeItem6(com.prinovik.popGames.databinding.ExchangeItemBinding Item6, int fieldId) {
        // Field id 0 is the whole-object change; only that id marks this slot's bit, and other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList1(com.prinovik.popGames.model.ExchangeItem List1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList0(com.prinovik.popGames.model.ExchangeItem List0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(com.prinovik.popGames.databinding.ExchangeItemBinding Item4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList3(com.prinovik.popGames.model.ExchangeItem List3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem5(com.prinovik.popGames.databinding.ExchangeItemBinding Item5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZp(com.prinovik.popGames.databinding.ZhuanpanBinding Zp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList2(com.prinovik.popGames.model.ExchangeItem List2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(com.prinovik.popGames.databinding.ExchangeItemBinding Item2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // A whole-object change sets 0x200 and refreshes both texts. Field id 18 marks only
        // member_rmb (0x10000, mask 0x50200) and id 16 only member_gold (0x20000, mask 0x60200),
        // so a change to one amount leaves the other text untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList5(com.prinovik.popGames.model.ExchangeItem List5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.prinovik.popGames.databinding.ExchangeItemBinding Item3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList4(com.prinovik.popGames.model.ExchangeItem List4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1(com.prinovik.popGames.databinding.ExchangeItemBinding Item1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive while views are
        // being updated set fresh bits and trigger another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals after the snapshot, so a setter running meanwhile only
        // affects the next pass.
        int index = mIndex;
        java.util.List<com.prinovik.popGames.model.ExchangeItem> list = mList;
        User user = mUser;
        com.prinovik.popGames.model.ExchangeItem list0 = null;
        java.lang.String userMemberRmb = null;
        int visibleWhenIndex0 = 0;
        java.lang.String userMemberGold = null;
        com.prinovik.popGames.model.ExchangeItem list5 = null;
        int visibleWhenIndex1 = 0;
        boolean indexIsOne = false;
        com.prinovik.popGames.model.ExchangeItem list1 = null;
        boolean indexIsZero = false;
        com.prinovik.popGames.model.ExchangeItem list2 = null;
        com.prinovik.popGames.model.ExchangeItem list4 = null;
        com.prinovik.popGames.model.ExchangeItem list3 = null;

        // 0x44000 means the index changed or everything was invalidated. For example, index 1
        // gives indexIsZero false and indexIsOne true, so visibleWhenIndex0 is INVISIBLE and
        // visibleWhenIndex1 is VISIBLE; index 2 makes both INVISIBLE.
        if ((dirtyFlags & 0x44000L) != 0) {
                // read index == 0
                indexIsZero = (index) == (0);
                // read index == 1
                indexIsOne = (index) == (1);
            // The bits 0x80000 to 0x400000 set here record which branch each visibility value
            // took; they go into the local copy only, never back into mDirtyFlags.
            if((dirtyFlags & 0x44000L) != 0) {
                if(indexIsZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x44000L) != 0) {
                if(indexIsOne) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read index == 0 ? View.VISIBLE : View.INVISIBLE
                visibleWhenIndex0 = ((indexIsZero) ? (View.VISIBLE) : (View.INVISIBLE));
                // read index == 1 ? View.VISIBLE : View.INVISIBLE
                visibleWhenIndex1 = ((indexIsOne) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0x48010 means invalidate-all, a new list, or entry 3 itself changing. With a null
        // list, or one shorter than four entries, list3 stays null and item1 gets null data.
        if ((dirtyFlags & 0x48010L) != 0) {
                if (list != null) {
                    // read list.get(3)
                    list3 = getFromList(list, 3);
                }
            // Re-registering slot 4 moves the observer to whatever object now sits at index 3, or
            // drops it when that is null, so later changes on the new entry reach onChangeList3.
            updateRegistration(4, list3);
        }
        if ((dirtyFlags & 0x49000L) != 0) {
                if (list != null) {
                    // read list.get(4)
                    list4 = getFromList(list, 4);
                }
            updateRegistration(12, list4);
        }
        if ((dirtyFlags & 0x48400L) != 0) {
                if (list != null) {
                    // read list.get(5)
                    list5 = getFromList(list, 5);
                }
            updateRegistration(10, list5);
        }
        if ((dirtyFlags & 0x48004L) != 0) {
                if (list != null) {
                    // read list.get(0)
                    list0 = getFromList(list, 0);
                }
            updateRegistration(2, list0);
        }
        if ((dirtyFlags & 0x48002L) != 0) {
                if (list != null) {
                    // read list.get(1)
                    list1 = getFromList(list, 1);
                }
            updateRegistration(1, list1);
        }
        if ((dirtyFlags & 0x48080L) != 0) {
                if (list != null) {
                    // read list.get(2)
                    list2 = getFromList(list, 2);
                }
            updateRegistration(7, list2);
        }
        // 0x70200 covers the user, either amount and invalidate-all; the two inner masks then pick
        // which amount to recompute.
        if ((dirtyFlags & 0x70200L) != 0) {

                if ((dirtyFlags & 0x50200L) != 0) {
                        // A null user still yields text: formatRmb of 0f for rmb and "0" for gold,
                        // so neither amount view keeps a stale value after the user is cleared.
                        if(user != null) {
                            // read user.member_rmb
                            userMemberRmb = com.prinovik.popGames.tools.Util.formatRmb(user.getMember_rmb());
                        }
                        else {
                            // read null
                            userMemberRmb = com.prinovik.popGames.tools.Util.formatRmb(((float) (0L)));
                        }
                }
                if ((dirtyFlags & 0x60200L) != 0) {

                        if(user != null) {
                            // read user.member_gold
                            userMemberGold = java.lang.String.valueOf(user.getMember_gold());
                        }
                        else {
                            // read null
                            userMemberGold = java.lang.String.valueOf(((long) (0L)));
                        }
                }
        }
        // Index 0 shows the six items, imageView17 and textView16 and selects imageView15; index 1
        // shows textView14, textView15 and the zp root instead.
        if ((dirtyFlags & 0x44000L) != 0) {
            this.imageView15.setSelected(indexIsZero);
            this.imageView17.setVisibility(visibleWhenIndex0);
            this.item1.getRoot().setVisibility(visibleWhenIndex0);
            this.item2.getRoot().setVisibility(visibleWhenIndex0);
            this.item3.getRoot().setVisibility(visibleWhenIndex0);
            this.item4.getRoot().setVisibility(visibleWhenIndex0);
            this.item5.getRoot().setVisibility(visibleWhenIndex0);
            this.item6.getRoot().setVisibility(visibleWhenIndex0);
            this.textView14.setVisibility(visibleWhenIndex1);
            this.textView15.setVisibility(visibleWhenIndex1);
            this.textView16.setVisibility(visibleWhenIndex0);
            this.zp.getRoot().setVisibility(visibleWhenIndex1);
        }
        // Items are not filled in list order: item1 takes entry 3, item2 entry 4, item3 entry 5,
        // item4 entry 0, item5 entry 1 and item6 entry 2.
        if ((dirtyFlags & 0x48010L) != 0) {
            this.item1.setData(list3);
        }
        // Each item gets a fixed index equal to the list entry it shows; this is set only on
        // invalidate-all because it never changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.item1.setIndex(3);
            this.item2.setIndex(4);
            this.item3.setIndex(5);
            this.item4.setIndex(0);
            this.item5.setIndex(1);
            this.item6.setIndex(2);
        }
        if ((dirtyFlags & 0x49000L) != 0) {
            this.item2.setData(list4);
        }
        if ((dirtyFlags & 0x48400L) != 0) {
            this.item3.setData(list5);
        }
        if ((dirtyFlags & 0x48004L) != 0) {
            this.item4.setData(list0);
        }
        if ((dirtyFlags & 0x48002L) != 0) {
            this.item5.setData(list1);
        }
        if ((dirtyFlags & 0x48080L) != 0) {
            this.item6.setData(list2);
        }
        // Runs on bit 0x10000 from onChangeUser field id 18, on a user change, or on
        // invalidate-all.
        if ((dirtyFlags & 0x50200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, userMemberRmb);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, userMemberGold);
        }
        // Children run their pending bindings last, after receiving the data and index values
        // above, so they bind what was just set.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(item5);
        executeBindingsOn(item6);
        executeBindingsOn(zp);
    }

    @NonNull
    public static ExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExchangeLayoutBinding>inflate(inflater, R.layout.exchange_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied; bind then checks
        // the root tag.
        return bind(inflater.inflate(R.layout.exchange_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ExchangeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExchangeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's binding tag, since the slot numbers above
        // assume this layout's view tree.
        if (!"layout/exchange_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExchangeLayoutBinding(bindingComponent, view);
    }

    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.widget.ImageView imageView14;
    @NonNull
    public final android.widget.ImageView imageView15;
    @NonNull
    public final android.widget.ImageView imageView16;
    @NonNull
    public final android.widget.ImageView imageView17;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageView7;
    /**
     * Shows list entry 3 with index 3, and is visible only when the index is 0.
     */
    @Nullable
    public final com.prinovik.popGames.databinding.ExchangeItemBinding item1;
    @Nullable
    public final com.prinovik.popGames.databinding.ExchangeItemBinding item2;
    @Nullable
    public final com.prinovik.popGames.databinding.ExchangeItemBinding item3;
    @Nullable
    public final com.prinovik.popGames.databinding.ExchangeItemBinding item4;
    @Nullable
    public final com.prinovik.popGames.databinding.ExchangeItemBinding item5;
    @Nullable
    public final com.prinovik.popGames.databinding.ExchangeItemBinding item6;
    @NonNull
    public final android.view.View space;
    @NonNull
    public final android.view.View space2;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    /**
     * Child binding from slot 14; its root is visible only when the index is 1, and this binding
     * sets no data on it.
     */
    @Nullable
    public final com.prinovik.popGames.databinding.ZhuanpanBinding zp;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item6
        flag 1 (0x2L): list[1]
        flag 2 (0x4L): list[0]
        flag 3 (0x8L): item4
        flag 4 (0x10L): list[3]
        flag 5 (0x20L): item5
        flag 6 (0x40L): zp
        flag 7 (0x80L): list[2]
        flag 8 (0x100L): item2
        flag 9 (0x200L): user
        flag 10 (0x400L): list[5]
        flag 11 (0x800L): item3
        flag 12 (0x1000L): list[4]
        flag 13 (0x2000L): item1
        flag 14 (0x4000L): index
        flag 15 (0x8000L): list
        flag 16 (0x10000L): user.member_rmb
        flag 17 (0x20000L): user.member_gold
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): index == 1 ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): index == 1 ? View.VISIBLE : View.INVISIBLE
        flag 21 (0x200000L): index == 0 ? View.VISIBLE : View.INVISIBLE
        flag 22 (0x400000L): index == 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
