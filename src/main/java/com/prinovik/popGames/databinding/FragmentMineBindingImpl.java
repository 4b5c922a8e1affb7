/*
 * Binds a screen showing a user's nickname, id, avatar and message badge plus a game record's
 * amounts and ranks, with one included announcement layout driven alongside. Setters store the
 * value, set a dirty bit under the lock and request a rebind. The user is also registered as
 * observable, so its changes arrive through onFieldChange as the same bit. executeBindings
 * snapshots and clears the bits, then derives labels, text sizes and badge visibility only for the
 * groups whose bits are set, and finally runs the include. Bits: 0x1 user, 0x2 announcement, 0x4
 * game record, 0x8 invalidate-all.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.bdtracker.AppUtils;
import com.prinovik.popGames.bean.GameRecordResultBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots. The announcement include lands in slot 12 inside the view in slot 1, which is
        // containerLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"include_main_announcement"},
            new int[] {12},
            new int[] {2131492981});
        // The remaining views are found by id and placed in slots 13 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297175, 13);
        sViewsWithIds.put(2131296900, 14);
        sViewsWithIds.put(2131296903, 15);
        sViewsWithIds.put(2131296718, 16);
        sViewsWithIds.put(2131296744, 17);
        sViewsWithIds.put(2131296814, 18);
        sViewsWithIds.put(2131296748, 19);
        sViewsWithIds.put(2131297110, 20);
        sViewsWithIds.put(2131297111, 21);
        sViewsWithIds.put(2131297117, 22);
        sViewsWithIds.put(2131297094, 23);
        sViewsWithIds.put(2131296704, 24);
        sViewsWithIds.put(2131297114, 25);
        sViewsWithIds.put(2131296713, 26);
        sViewsWithIds.put(2131297185, 27);
        sViewsWithIds.put(2131296745, 28);
        sViewsWithIds.put(2131296859, 29);
        sViewsWithIds.put(2131296703, 30);
        sViewsWithIds.put(2131296858, 31);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Slot 1, the parent view of the included announcement layout.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AutoLoadImageView avatarImage;
    @NonNull
    public final TextView rmbRankText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final AutoLoadImageView coverImage;
    @NonNull
    public final TextView totalRmbText;
    @NonNull
    public final TextView weekRmbText;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the user and 1 is the announcement, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeMainAnnouncementBinding) bindings[12]
            , (AutoLoadImageView) bindings[2]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[28]
            , (AutoLoadImageView) bindings[19]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[18]
            , (Button) bindings[31]
            , (Button) bindings[29]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[27]
            );
        // Each view bound in executeBindings has its mapping tag cleared. setRootTag ties this
        // binding to the root, and invalidateAll schedules the first full pass.
        this.backgroundImage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.avatarImage = (AutoLoadImageView) bindings[10];
        this.avatarImage.setTag(null);
        this.rmbRankText = (TextView) bindings[11];
        this.rmbRankText.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.idText = (TextView) bindings[4];
        this.idText.setTag(null);
        this.coverImage = (AutoLoadImageView) bindings[6];
        this.coverImage.setTag(null);
        this.totalRmbText = (TextView) bindings[8];
        this.totalRmbText.setTag(null);
        this.weekRmbText = (TextView) bindings[9];
        this.weekRmbText.setTag(null);
        this.messageBadge.setTag(null);
        this.integralRankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all and is part of both masks used later, 0x9 for the user
                // views and 0xc for the game-record views, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        includeMainAnnouncement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMainAnnouncement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 68 goes to setUser and id 9 to setGameRecord; any other id returns false.
        boolean variableSet = true;
        if (68 == variableId) {
            setUser((UserBean) variable);
        }
        else if (9 == variableId) {
            setGameRecord((GameRecordResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // Registering as local field 0 replaces any earlier user registration, so changes on the
        // new user reach onChangeUser and set the same 0x1 bit.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setGameRecord(@Nullable GameRecordResultBean GameRecord) {
        // The game record is not registered as observable, so its views refresh only when this
        // setter runs again or everything is invalidated.
        this.mGameRecord = GameRecord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeMainAnnouncement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on either observable marks a change; other ids return false and request
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUser(fieldId);
            case 1 :
                return onChangeAnnouncement(fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAnnouncement(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so setters running during the pass queue
        // their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = mUser;
        GameRecordResultBean gameRecord = mGameRecord;
        // 0x9 covers the user bit and invalidate-all.
        long userDirtyFlags = dirtyFlags & 0x9L;
        String userNickname;
        String userAvstar;
        String userIdLabel;
        int messageBadgeVisibility;

        if (userDirtyFlags != 0) {
                Integer userNewSysMessageCount;
                long userId;
                // A null user leaves the text, image url and message count null and the id 0, so
                // the id label reads "ID : 0".
                if (user != null) {
                    userNewSysMessageCount = user.getNewSysMessageCount();
                    userNickname = user.getNickname();
                    userAvstar = user.getAvstar();
                    userId = user.getId();
                }
                else {
                    userAvstar = null;
                    userNewSysMessageCount = null;
                    userNickname = null;
                    userId = 0L;
                }

                // safeUnbox turns a null count into 0. A count of 3 gives VISIBLE, while 0 or null
                // gives INVISIBLE, which hides the badge but keeps its space in the layout.
                int newSysMessageCount = ViewDataBinding.safeUnbox(userNewSysMessageCount);
                // For a user id of 42 this yields "ID : 42".
                userIdLabel = "ID : " + userId;
                boolean noNewSysMessages = newSysMessageCount == 0;
            if (userDirtyFlags != 0) {
                // These bits only record which branch was taken; the badge visibility itself is
                // chosen on the next line.
                dirtyFlags |= noNewSysMessages ? 0x20L : 0x10L;
            }
                messageBadgeVisibility = noNewSysMessages ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            userAvstar = null;
            userNickname = null;
            messageBadgeVisibility = 0;
            userIdLabel = null;
        }
        float rmbRankTextSize = 0f;
        // 0xc covers the game-record bit 0x4 and invalidate-all.
        long gameRecordDirtyFlags = dirtyFlags & 0xcL;
        String rmbRankLabel;
        float integralRankTextSize;
        String weekRmbLabel;
        String totalRmbLabel;
        String integralRankLabel;
        if (gameRecordDirtyFlags != 0) {
                float gameRecordTotalRmb = 0f;
                float gameRecordWeekRmb;
                int gameRecordIntegralRank;
                int gameRecordRmbRank;
                // A null record makes both amounts 0 and both ranks 0. It then shows "0.0" amounts
                // and rank "0" at 22 dp, not the fixed label.
                if (gameRecord != null) {
                    gameRecordTotalRmb = gameRecord.getTotal_rmb();
                    gameRecordWeekRmb = gameRecord.getWeek_rmb();
                    gameRecordIntegralRank = gameRecord.getIntegral_rank();
                    gameRecordRmbRank = gameRecord.getRmb_rank();
                }
                else {
                    gameRecordRmbRank = 0;
                    gameRecordWeekRmb = 0f;
                    gameRecordIntegralRank = 0;
                }

                // Amounts use float string conversion, so 12.5 shows as "12.5" and 3 as "3.0".
                totalRmbLabel = String.valueOf(gameRecordTotalRmb);
                weekRmbLabel = String.valueOf(gameRecordWeekRmb);
                // a rank of -1 means "not ranked" and is shown in a smaller text size
                integralRankTextSize = AppUtils.dpToPx(gameRecordIntegralRank == -1 ? 15.0F : 22.0F);
                integralRankLabel = gameRecordIntegralRank == -1 ? "\u672a\u4e0a\u699c" : String.valueOf(gameRecordIntegralRank);
                // The rmb rank follows the same rule with its test inverted: rank 5 shows "5" at
                // 22 dp, and rank -1 shows the fixed label at 15 dp.
                rmbRankTextSize = AppUtils.dpToPx(gameRecordRmbRank != -1 ? 22.0F : 15.0F);
                rmbRankLabel = gameRecordRmbRank == -1 ? "\u672a\u4e0a\u699c" : String.valueOf(gameRecordRmbRank);
        }
        else {
            rmbRankLabel = null;
            totalRmbLabel = null;
            weekRmbLabel = null;
            integralRankLabel = null;
            integralRankTextSize = 0f;
        }
        // The user's avstar url feeds three image views: background, avatar and cover.
        if ((dirtyFlags & 0x9L) != 0) {
                this.backgroundImage.setImageUrl(userAvstar);
                this.avatarImage.setImageUrl(userAvstar);
                TextViewBindingAdapter.setText(this.nicknameText, userNickname);
                TextViewBindingAdapter.setText(this.idText, userIdLabel);
                this.coverImage.setImageUrl(userAvstar);
                this.messageBadge.setVisibility(messageBadgeVisibility);
        }
        if (gameRecordDirtyFlags != 0) {
                TextViewBindingAdapter.setText(this.rmbRankText, rmbRankLabel);
                // TextViewBindingAdapter.setTextSize applies the value as a pixel size.
                TextViewBindingAdapter.setTextSize(this.rmbRankText, rmbRankTextSize);
                TextViewBindingAdapter.setText(this.totalRmbText, totalRmbLabel);
                TextViewBindingAdapter.setText(this.weekRmbText, weekRmbLabel);
                TextViewBindingAdapter.setText(this.integralRankText, integralRankLabel);
                TextViewBindingAdapter.setTextSize(this.integralRankText, integralRankTextSize);
        }
        // The include runs its own pending bindings at the end of every pass, whatever bits were
        // set here.
        executeBindingsOn(includeMainAnnouncement);
    }
}
