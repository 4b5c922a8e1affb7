/*
 * Binds a layout's views to a GameRecordResult and a User. The setters and the observable-field
 * callbacks set bits in a dirty mask and request a rebind. executeBindings then reads and clears
 * that mask under the lock and updates only the views whose bits are set. Views come from the
 * fragment_personal layout through mapBindings, including an included head binding that is
 * invalidated, checked and executed alongside this one. Bit 512 belongs to every mask, so a full
 * invalidation refreshes every bound view.
 */
package com.prinovik.popGames.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.GameRecordResult;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.tools.MyBindAdapter;
import com.prinovik.popGames.tools.Util;
import com.prinovik.popGames.widget.ScrollLineChart;

public class FragmentPersonalBinding extends ViewDataBinding {
    /**
     * Describes the one included layout, placed inside the view at index 1 with its binding at
     * index 11; filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array indices 12 to 18. The views reached this way get no data from
     * executeBindings and are only exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button earnMoreBtn;
    @NonNull
    public final ImageView guideGif;
    @NonNull
    public final ImageView guideText;
    @NonNull
    public final TextView integralText;
    @NonNull
    public final TextView matchDetail;
    @NonNull
    public final TextView maxWinNumText;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * mboundView10 and mboundView6 get rank text and rank size, mboundView7 and mboundView8 get
     * the total and weekly rmb values, and mboundView5 and mboundView9 both get the avatar.
     */
    @NonNull
    private final TextView mboundView10;
    @Nullable
    private final IncludeHeadBinding mboundView11;
    @NonNull
    private final SimpleDraweeView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final SimpleDraweeView mboundView9;
    /**
     * Pending-update bits: 1 means the record was replaced and 2 the user; 4 to 128 are single
     * record fields, 256 is user field 17 and 512 is a full refresh. It is read and written only
     * under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private GameRecordResult mRecord;
    @Nullable
    private User mUser;
    @NonNull
    public final ScrollLineChart recordLineChart;
    @NonNull
    public final Button seeRewardRankBtn;
    @NonNull
    public final Button seeWinRankBtn;
    @NonNull
    public final TextView winNumText;

    public FragmentPersonalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the number of observed slots, matching slot 0 (record) and slot 1 (user)
        // used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Starts with every bit set; invalidateAll below then narrows the mask to the full-refresh
        // bit 512.
        this.mDirtyFlags = -1;
        // Walks the view tree into 19 slots; sIncludes and sViewsWithIds supply indices 11 to 18,
        // and the remaining indices are found through view tags.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.earnMoreBtn = (Button) bindings[12];
        this.guideGif = (ImageView) bindings[17];
        this.guideText = (ImageView) bindings[18];
        this.integralText = (TextView) bindings[2];
        // Views found by tag have their tag cleared once captured, while views found by id are
        // left untouched.
        this.integralText.setTag(null);
        this.matchDetail = (TextView) bindings[13];
        this.maxWinNumText = (TextView) bindings[4];
        this.maxWinNumText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (IncludeHeadBinding) bindings[11];
        // Registers the included head binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SimpleDraweeView) bindings[9];
        this.mboundView9.setTag(null);
        this.recordLineChart = (ScrollLineChart) bindings[14];
        this.seeRewardRankBtn = (Button) bindings[16];
        this.seeWinRankBtn = (Button) bindings[15];
        this.winNumText = (TextView) bindings[3];
        this.winNumText.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Schedules the first pass so every bound view is filled, showing zeros while the record
        // and user are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is part of every mask tested in executeBindings, so the next pass rewrites all
            // bound views, including the user-driven ones (masks 514 and 770).
            this.mDirtyFlags = 512;
        }
        // The head binding keeps its own dirty state, so it must be invalidated separately.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding or the included head still has bits set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 23 goes to setRecord and id 31 to setUser; any other id returns false to
        // report it as not handled here.
        if (23 == variableId) {
            setRecord((GameRecordResult) variable);
            return true;
        } else if (31 != variableId) {
            return false;
        } else {
            setUser((User) variable);
            return true;
        }
    }

    public void setRecord(@Nullable GameRecordResult Record) {
        // Moves the listener in slot 0 to the new record, so that record's later field changes
        // arrive in onFieldChange.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized (this) {
            // Bit 1 appears in all six record masks (521, 641, 545, 529, 577, 517), so replacing
            // the record refreshes every record-driven view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public GameRecordResult getRecord() {
        return this.mRecord;
    }

    public void setUser(@Nullable User User) {
        // Slot 1 observes the user in the same way slot 0 observes the record.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized (this) {
            // Bit 2 appears in masks 514 and 770, so a new user updates the points text, both
            // avatars and the head binding.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner2) {
        super.setLifecycleOwner(lifecycleOwner2);
        this.mboundView11.setLifecycleOwner(lifecycleOwner2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result marks that a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeRecord((GameRecordResult) object, fieldId);
            case 1:
                return onChangeUser((User) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRecord(GameRecordResult record, int fieldId) {
        // Field id 0 means the whole record changed and maps to the same bit 1 as setRecord. Every
        // other known id sets one bit: for example, id 15 sets 8, and 8 together with 1 and 512
        // forms mask 521 for the max-win text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 24) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    private boolean onChangeUser(User user, int fieldId) {
        // Id 0 (whole user) maps to bit 2 and id 17 to bit 256. Bit 256 is only in mask 770, so it
        // refreshes the points text but not the avatars.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 17) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means changes made while views update land
            // in a fresh mask for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GameRecordResult record = this.mRecord;
        User user = this.mUser;
        String maxWinText;
        String rmbRankText;
        String weekRmbText;
        String winRoundRankText;
        String totalRmbText;
        float rmbRankTextSize;
        float winRoundRankTextSize;
        String totalRoundText;
        // 765 is the union of every record bit (1 and 4 to 128) plus 512. When none of them is
        // set, all record-derived values stay null or zero and none are applied.
        if ((765 & dirtyFlags) != 0) {
            if ((521 & dirtyFlags) != 0) {
                // Example: if only field 15 changed, the flags are 8, 8 & 521 is non-zero, and
                // only this value is computed. A null record shows "0".
                maxWinText = String.valueOf(record != null ? record.getMax_continuous_win() : 0);
            } else {
                maxWinText = null;
            }
            if ((641 & dirtyFlags) != 0) {
                int rmb_rank = record != null ? record.getRmb_rank() : 0;
                // One rank number drives both the text and its size through Util, so both are
                // computed and applied together under mask 641 (512 + 128 + 1).
                rmbRankTextSize = Util.getRankTextSize(rmb_rank);
                rmbRankText = Util.getRank(rmb_rank);
            } else {
                rmbRankText = null;
                rmbRankTextSize = 0.0f;
            }
            if ((545 & dirtyFlags) != 0) {
                // Float getters fall back to 0.0f, so a null record shows "0.0" here rather than
                // "0".
                totalRmbText = String.valueOf(record != null ? record.getTotal_rmb() : 0.0f);
            } else {
                totalRmbText = null;
            }
            if ((529 & dirtyFlags) != 0) {
                int win_round_rank = record != null ? record.getWin_round_rank() : 0;
                winRoundRankTextSize = Util.getRankTextSize(win_round_rank);
                winRoundRankText = Util.getRank(win_round_rank);
            } else {
                winRoundRankText = null;
                winRoundRankTextSize = 0.0f;
            }
            if ((577 & dirtyFlags) != 0) {
                weekRmbText = String.valueOf(record != null ? record.getWeek_rmb() : 0.0f);
            } else {
                weekRmbText = null;
            }
            if ((517 & dirtyFlags) != 0) {
                totalRoundText = String.valueOf(record != null ? record.getTotal_round() : 0);
            } else {
                totalRoundText = null;
            }
        } else {
            totalRoundText = null;
            maxWinText = null;
            rmbRankText = null;
            weekRmbText = null;
            winRoundRankText = null;
            totalRmbText = null;
            rmbRankTextSize = 0.0f;
            winRoundRankTextSize = 0.0f;
        }
        String avstar;
        String integral;
        if ((770 & dirtyFlags) != 0) {
            integral = String.valueOf(user != null ? user.getMember_integral() : 0);
            // The avatar is read only when the user was replaced or everything was invalidated
            // (mask 514). A change to field 17 alone leaves avstar null, but the views using it
            // are skipped by the same 514 check below.
            avstar = (dirtyFlags & 514) != 0 && user != null ? user.getAvstar() : null;
        } else {
            avstar = null;
            integral = null;
        }
        // Each block applies its value only when its own mask matched, so views not marked dirty
        // keep their current content.
        if ((770 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.integralText, integral);
        }
        if ((521 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.maxWinNumText, maxWinText);
        }
        if ((641 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, rmbRankText);
            TextViewBindingAdapter.setTextSize(this.mboundView10, rmbRankTextSize);
        }
        if ((514 & dirtyFlags) != 0) {
            // The same user feeds the included head binding and both image views.
            this.mboundView11.setUser(user);
            MyBindAdapter.setImageUrl(this.mboundView5, avstar);
            MyBindAdapter.setImageUrl(this.mboundView9, avstar);
        }
        if ((529 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, winRoundRankText);
            TextViewBindingAdapter.setTextSize(this.mboundView6, winRoundRankTextSize);
        }
        if ((545 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, totalRmbText);
        }
        if ((577 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, weekRmbText);
        }
        if ((517 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.winNumText, totalRoundText);
        }
        // Runs the head binding's pending updates after this one's, so a user passed to it above
        // appears in the same pass.
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The variants without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_personal and builds the binding for its root.
        return (FragmentPersonalBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view.
        return bind(inflater.inflate(R.layout.fragment_personal, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/fragment_personal_0". Any other view, including one
        // with no tag, throws RuntimeException naming the actual tag.
        if ("layout/fragment_personal_0".equals(view.getTag())) {
            return new FragmentPersonalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 19 matches the slot count passed to mapBindings in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        // Places include_head inside the view at index 1 and stores its binding at index 11, where
        // the constructor reads it as mboundView11.
        includedLayouts.setIncludes(1, new String[]{"include_head"}, new int[]{11}, new int[]{R.layout.include_head});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 12 to 18 follow the tagged indices 0 to 11 and fill the rest of the 19 slots.
        sparseIntArray.put(R.id.earn_more_btn, 12);
        sViewsWithIds.put(R.id.match_detail, 13);
        sViewsWithIds.put(R.id.record_line_chart, 14);
        sViewsWithIds.put(R.id.see_win_rank_btn, 15);
        sViewsWithIds.put(R.id.see_reward_rank_btn, 16);
        sViewsWithIds.put(R.id.guide_gif, 17);
        sViewsWithIds.put(R.id.guide_text, 18);
    }
}
