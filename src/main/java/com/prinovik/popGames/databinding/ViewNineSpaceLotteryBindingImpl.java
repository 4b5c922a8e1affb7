/*
 * Binds the nine-space lottery layout to a position LiveData, a remaining count, a list of wheel
 * items and a wheel bean, and forwards the position and items to eight included item cells. Each
 * setter stores its value, sets one dirty bit and requests a rebind, and observed changes arrive
 * through onFieldChange, which sets bits the same way. executeBindings takes and clears the bits
 * under the object lock and derives further bits from the current values (position parity, type 0
 * or 1, positive time). It updates only the views whose input bits are set, then runs each cell's
 * own pending bindings. setLifecycleOwner must be called for LiveData changes to be observed, and
 * it passes the owner down to every cell.
 */
package com.prinovik.popGames.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.prinovik.popGames.bean.NineWheelBean;
import com.prinovik.popGames.bean.NineWheelItemBean;

import com.bytedance.bdtracker.AppUtils;

import java.util.ArrayList;

public class ViewNineSpaceLotteryBindingImpl extends ViewNineSpaceLotteryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at binding index 3 (contentLayout) contains eight copies of
        // item_nine_space_lottery, which take indexes 7 to 14 of a 27-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(3, 
            new String[] {"item_nine_space_lottery", "item_nine_space_lottery", "item_nine_space_lottery", "item_nine_space_lottery", "item_nine_space_lottery", "item_nine_space_lottery", "item_nine_space_lottery", "item_nine_space_lottery"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.prinovik.popGames.R.layout.item_nine_space_lottery,
                com.prinovik.popGames.R.layout.item_nine_space_lottery,
                com.prinovik.popGames.R.layout.item_nine_space_lottery,
                com.prinovik.popGames.R.layout.item_nine_space_lottery,
                com.prinovik.popGames.R.layout.item_nine_space_lottery,
                com.prinovik.popGames.R.layout.item_nine_space_lottery,
                com.prinovik.popGames.R.layout.item_nine_space_lottery,
                com.prinovik.popGames.R.layout.item_nine_space_lottery});
        // Views found by id take indexes 15 to 26, while indexes 0 to 6 belong to tagged views
        // (root, count, background, content, cost, time limit, reward).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinovik.popGames.R.id.label_text, 15);
        sViewsWithIds.put(com.prinovik.popGames.R.id.bottom_overlay, 16);
        sViewsWithIds.put(com.prinovik.popGames.R.id.middle_overlay, 17);
        sViewsWithIds.put(com.prinovik.popGames.R.id.top_overlay, 18);
        sViewsWithIds.put(com.prinovik.popGames.R.id.hint_text, 19);
        sViewsWithIds.put(com.prinovik.popGames.R.id.start_guideline, 20);
        sViewsWithIds.put(com.prinovik.popGames.R.id.end_guideline, 21);
        sViewsWithIds.put(com.prinovik.popGames.R.id.top_guideline, 22);
        sViewsWithIds.put(com.prinovik.popGames.R.id.bottom_guideline, 23);
        sViewsWithIds.put(com.prinovik.popGames.R.id.icon_image, 24);
        sViewsWithIds.put(com.prinovik.popGames.R.id.item_group, 25);
        sViewsWithIds.put(com.prinovik.popGames.R.id.decor_image, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The eight cell bindings. The suffixes 30 to 37 follow include order, not item order, so
     * executeBindings hands them items 0, 1, 2, 7, 3, 6, 5 and 4 respectively.
     */
    @Nullable
    public final com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding mboundView30;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding mboundView31;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding mboundView32;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding mboundView33;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding mboundView34;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding mboundView35;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding mboundView36;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding mboundView37;
    /**
     * Only its visibility is bound, from the wheel bean's type and time.
     */
    @NonNull
    public final View timeLimitView;
    @NonNull
    public final TextView rewardText;
    /**
     * Bit set of pending work: 0x1 position LiveData, 0x2 wheel bean replaced, 0x4 remaining
     * count, 0x8 wheel items, 0x10 bean property change, 0x20 full rebind. Higher bits are set
     * only on the local copy inside executeBindings. The field starts as all ones until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    public ViewNineSpaceLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 27-slot array using the view tags, the
        // include table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewNineSpaceLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the position LiveData and slot 1 for the
        // wheel bean.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (com.prinovik.popGames.ui.widget.StrokeNewTextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (com.prinovik.popGames.ui.widget.StrokeNewTextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.backgroundFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView30 = (com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding) bindings[7];
        // Each cell is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView30);
        this.mboundView31 = (com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding) bindings[9];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding) bindings[10];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding) bindings[11];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding) bindings[12];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding) bindings[13];
        setContainedBinding(this.mboundView36);
        this.mboundView37 = (com.prinovik.popGames.databinding.ItemNineSpaceLotteryBinding) bindings[14];
        setContainedBinding(this.mboundView37);
        this.timeLimitView = (android.view.View) bindings[5];
        this.timeLimitView.setTag(null);
        this.rewardText = (android.widget.TextView) bindings[6];
        this.rewardText.setTag(null);
        this.countText.setTag(null);
        this.costText.setTag(null);
        // invalidateAll runs last, after every field is assigned, because it touches the cell
        // bindings and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 alone is enough, because every view-update mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The cells are invalidated too, so a full pass also rebinds each cell's own views.
        mboundView30.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        mboundView37.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; a cell with pending work also counts, and the
        // first one found ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (mboundView37.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched to the four setters, and an unknown id returns false and changes
        // nothing. A null value for the count throws when unboxed, and a value of the wrong type
        // throws on the cast.
        if (53 == variableId) {
            setPositionLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (8 == variableId) {
            setRemainingCount((int) variable);
        }
        else if (36 == variableId) {
            setWheelItems((java.util.ArrayList<com.prinovik.popGames.bean.NineWheelItemBean>) variable);
        }
        else if (4 == variableId) {
            setWheelBean((com.prinovik.popGames.bean.NineWheelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositionLiveData(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> PositionLiveData) {
        // Registers slot 0 to observe this LiveData in place of any earlier one, so a later value
        // change reaches onChangePositionLiveData.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Integer>) PositionLiveData);
        this.mPositionLiveData = PositionLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setRemainingCount(int RemainingCount) {
        // A plain value with no observation, so only this setter or a full rebind changes the
        // shown count.
        this.mRemainingCount = RemainingCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setWheelItems(@Nullable java.util.ArrayList<com.prinovik.popGames.bean.NineWheelItemBean> WheelItems) {
        // The list is not observed, so changes inside the same list show only after this setter or
        // invalidateAll runs again.
        this.mWheelItems = WheelItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setWheelBean(@Nullable com.prinovik.popGames.bean.NineWheelBean WheelBean) {
        // Slot 1 observes the bean, so its property changes arrive through onChangeWheelBean.
        updateRegistration(1, WheelBean);
        this.mWheelBean = WheelBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to every cell lets each cell observe the LiveData it receives in
        // setIndexLiveData.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView30.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        mboundView37.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePositionLiveData(fieldId);
            case 1 :
                return onChangeWheelBean(fieldId);
        }
        return false;
    }
    public final boolean onChangePositionLiveData(int fieldId) {
        // fieldId 0 means the observed LiveData has a new value, which needs the same work as a
        // new LiveData (bit 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWheelBean(int fieldId) {
        // Treated like a replaced bean (bit 0x2), which also refreshes the reward text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // a bound property of the bean changed
        if (fieldId == 1) {
            // 0x10 appears only in mask 0x32, so a property change refreshes the type, cost, time
            // and time-limit view, but not rewardText, which needs 0x22.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one set of values.
        LiveData<Integer> positionLiveData = mPositionLiveData;
        int remainingCount = mRemainingCount;
        ArrayList<NineWheelItemBean> wheelItems = mWheelItems;
        NineWheelBean wheelBean = mWheelBean;
        boolean positionEven = false;
        Drawable backgroundDrawable = null;
        String remainingCountStr = null;
        NineWheelItemBean wheelItemsGet0 = null;
        NineWheelItemBean wheelItemsGet1 = null;
        NineWheelItemBean wheelItemsGet2 = null;
        NineWheelItemBean wheelItemsGet3 = null;
        NineWheelItemBean wheelItemsGet4 = null;
        NineWheelItemBean wheelItemsGet5 = null;
        NineWheelItemBean wheelItemsGet6 = null;
        NineWheelItemBean wheelItemsGet7 = null;
        boolean wheelBeanTypeEqual0 = false;
        boolean wheelBeanTypeEqual1 = false;
        String eachReward = null;
        long wheelBeanTime = 0L;
        boolean wheelBeanTimeGreaterThan0 = false;
        String costStr = null;
        boolean showTimeLimit = false;
        int timeLimitVisibility = 0;
        String timeStr = null;
        String costTextStr = null;

        // Needs bit 0x1 or 0x20. A null LiveData or null value unboxes to 0 and counts as even. A
        // value of 3 gives 3 % 2 = 1, which is odd, and -3 gives -1, also odd.
        if ((dirtyFlags & 0x21L) != 0) {

                // read (safeUnbox(positionLiveData.getValue()) % 2) == (0)
                positionEven = ((ViewDataBinding.safeUnbox(positionLiveData != null ? positionLiveData.getValue() : null)) % (2)) == (0);
            // 0x800 marks even and 0x400 marks odd, but neither bit is tested later in this
            // method.
            if((dirtyFlags & 0x21L) != 0) {
                if(positionEven) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Parity picks one of two drawable resources for backgroundFrame.
                backgroundDrawable = ((positionEven) ? (getDrawableFromResource(this.backgroundFrame, 2131231099)) : (getDrawableFromResource(this.backgroundFrame, 2131231100)));
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read `` + (remainingCount)
                remainingCountStr = (""+remainingCount);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null list all eight items stay null and each cell gets null. getFromList
                // also returns null for an index past the end, so a short list leaves the later
                // cells empty.
                if (wheelItems != null) {
                    wheelItemsGet2 = getFromList(wheelItems, 2);
                    wheelItemsGet6 = getFromList(wheelItems, 6);
                    wheelItemsGet1 = getFromList(wheelItems, 1);
                    wheelItemsGet5 = getFromList(wheelItems, 5);
                    wheelItemsGet4 = getFromList(wheelItems, 4);
                    wheelItemsGet0 = getFromList(wheelItems, 0);
                    wheelItemsGet3 = getFromList(wheelItems, 3);
                    wheelItemsGet7 = getFromList(wheelItems, 7);
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read (wheelBean) != (null) ? wheelBean.getType() : 0
                int wheelBeanType = ((wheelBean != null) ? (wheelBean.getType()) : (0));

                wheelBeanTypeEqual0 = (wheelBeanType) == (0);
                wheelBeanTypeEqual1 = (wheelBeanType) == (1);
            // Type 0 sets 0x80 (cost), and any other type sets 0x40 (time).
            if((dirtyFlags & 0x32L) != 0) {
                if(wheelBeanTypeEqual0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Type 1 sets 0x200 and any other type sets 0x100; with 0x40 these decide whether the
            // time is read and whether the time-limit view can show.
            if((dirtyFlags & 0x32L) != 0) {
                if(wheelBeanTypeEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The reward text is read only for a new bean or a full rebind, not for a bean
            // property change.
            if (((dirtyFlags & 0x22L) != 0) && (wheelBean != null)) {

                        // read wheelBean.getEach_reward()
                        eachReward = wheelBean.getEach_reward();
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // 0x240 is set for any non-zero type, so the time is read for type 1 and also for a
            // type such as 2. For type 0 it stays 0 and counts as not positive.
            if ((dirtyFlags & 0x240L) != 0) {

                        // read (wheelBean) != (null) ? wheelBean.get_time() : 0
                        wheelBeanTime = ((wheelBean != null) ? (wheelBean.get_time()) : (0L));
                        wheelBeanTimeGreaterThan0 = (wheelBeanTime) > (0L);
                // Example: type 1 with time 90 sets 0x8000, so the time is parsed below. A time of
                // 0 or less sets 0x4000 and leads to an empty string.
                if((dirtyFlags & 0x40L) != 0) {
                    if(wheelBeanTimeGreaterThan0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Runs only for type 0. The consume cost is widened to float for
            // AppUtils.formatLargeNumber, then joined to an empty string to make a String.
            if ((dirtyFlags & 0x80L) != 0) {

                        // read `` + AppUtils.formatLargeNumber((wheelBean) != (null) ? wheelBean.getConsume_cost() : 0)
                        costStr = (""+AppUtils.formatLargeNumber((float) ((wheelBean != null) ? (wheelBean.getConsume_cost()) : (0L))));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // the time limit view is shown only for type 1 with a remaining time
                showTimeLimit = wheelBeanTypeEqual1 && wheelBeanTimeGreaterThan0;
            // 0x2000 and 0x1000 record the result, but neither is tested later.
            if((dirtyFlags & 0x32L) != 0) {
                if(showTimeLimit) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // 0 and 8 are View.VISIBLE and View.GONE, so the time-limit view takes no space
                // while hidden.
                timeLimitVisibility = ((showTimeLimit) ? (0) : (8));
        }
        // Uses the time read above, so parseTime sees the same value that chose this branch.
        if (((dirtyFlags & 0x8000L) != 0) && (wheelBean != null)) {

                // read wheelBean.parseTime(wheelBean.get_time())
                timeStr = wheelBean.parseTime(wheelBeanTime);
        }
        // Outside the time branch timeStr is forced to null. That case is type 0, which shows
        // costStr instead, so the null is never displayed.
        if ((dirtyFlags & 0x40L) != 0) {
                if (!wheelBeanTimeGreaterThan0) {
                    timeStr = "";
                }
        }
        else {
                timeStr = null;
        }
        // Example: type 0 shows the formatted cost. Type 1 with time 90 shows parseTime(90) and
        // the time-limit view. Type 1 with time 0 shows an empty string and hides that view. Type
        // 2 with time 90 shows the parsed time but keeps the view hidden.
        if ((dirtyFlags & 0x32L) != 0) {

                // read ("") + (((wheelBean.getType()) == (0)) ? (costStr) : (timeStr))
                costTextStr = (""+((wheelBeanTypeEqual0) ? (costStr) : (timeStr)));
        }

        // The same LiveData goes to all eight cells, and each cell reads it itself.
        if ((dirtyFlags & 0x21L) != 0) {

            ViewBindingAdapter.setBackground(this.backgroundFrame, backgroundDrawable);
            this.mboundView30.setIndexLiveData(positionLiveData);
            this.mboundView31.setIndexLiveData(positionLiveData);
            this.mboundView32.setIndexLiveData(positionLiveData);
            this.mboundView33.setIndexLiveData(positionLiveData);
            this.mboundView34.setIndexLiveData(positionLiveData);
            this.mboundView35.setIndexLiveData(positionLiveData);
            this.mboundView36.setIndexLiveData(positionLiveData);
            this.mboundView37.setIndexLiveData(positionLiveData);
        }
        // Item index k goes to the cell whose fixed selected index is also k, as the next block
        // shows.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView30.setWheelItem(wheelItemsGet0);
            this.mboundView31.setWheelItem(wheelItemsGet1);
            this.mboundView32.setWheelItem(wheelItemsGet2);
            this.mboundView33.setWheelItem(wheelItemsGet7);
            this.mboundView34.setWheelItem(wheelItemsGet3);
            this.mboundView35.setWheelItem(wheelItemsGet6);
            this.mboundView36.setWheelItem(wheelItemsGet5);
            this.mboundView37.setWheelItem(wheelItemsGet4);
        }
        // The selected indexes never change, so they are set only on a full rebind, matching the
        // item indexes above cell by cell.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView30.setSelectedIndex(0);
            this.mboundView31.setSelectedIndex(1);
            this.mboundView32.setSelectedIndex(2);
            this.mboundView33.setSelectedIndex(7);
            this.mboundView34.setSelectedIndex(3);
            this.mboundView35.setSelectedIndex(6);
            this.mboundView36.setSelectedIndex(5);
            this.mboundView37.setSelectedIndex(4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.timeLimitView.setVisibility(timeLimitVisibility);
            TextViewBindingAdapter.setText(this.costText, costTextStr);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.rewardText, eachReward);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.countText, remainingCountStr);
        }
        // Cells run their pending bindings after this binding has handed them new values, so one
        // pass covers both levels.
        executeBindingsOn(mboundView30);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(mboundView37);
    }
}
