/*
 * Binds the mine screen layout. It takes its views from a 48-slot bindings array and holds four
 * variables: tab index, mine info, user and a list of game items. It turns them into texts, image
 * URLs and visibilities. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears those bits, and it updates only the views
 * whose masks match. The user is observed, so its gold coin and cash field changes set their own
 * bits through onFieldChange, while the user head and announcement includes are invalidated,
 * checked, given the lifecycle owner and flushed with this binding.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.bytedance.bdtracker.ImageUrlUtils;
import com.bytedance.bdtracker.StringUtils2;
import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.bean.MineInfoBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

import java.util.ArrayList;

/**
 * The slot layout is fixed. Slots 0–37 hold the views this class binds or hands to its parent.
 * Slots 38 and 39 hold the included bindings. Slots 40–47 hold views reached through
 * sViewsWithIds.
 */
public class FragmentMineV2BindingImpl extends FragmentMineV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the view in slot 1 includes the announcement layout, whose
        // binding goes to slot 39. The view in slot 2 includes the user head layout, whose binding
        // goes to slot 38. The count 48 must match the one the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(1, 
            new String[] {"include_main_announcement"},
            new int[] {39},
            new int[] {com.prinovik.popGames.R.layout.include_main_announcement});
        sIncludes.setIncludes(2, 
            new String[] {"include_user_head"},
            new int[] {38},
            new int[] {com.prinovik.popGames.R.layout.include_user_head});
        // Maps each of eight listed ids to slots 40–47, so these views land at fixed indexes the
        // constructor can read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296664, 40);
        sViewsWithIds.put(2131296663, 41);
        sViewsWithIds.put(2131296730, 42);
        sViewsWithIds.put(2131296731, 43);
        sViewsWithIds.put(2131296700, 44);
        sViewsWithIds.put(2131296695, 45);
        sViewsWithIds.put(2131296726, 46);
        sViewsWithIds.put(2131296487, 47);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView secondGameText;
    @NonNull
    public final TextView thirdGameText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView gameListTitleText;
    /**
     * Each of the four rows has an icon loaded from a URL, a name, a top score text, a count text
     * fed by getUser_games and a star text fed by getStar, all taken from the same list position.
     */
    @NonNull
    public final AutoLoadImageView gameOneIcon;
    @NonNull
    public final TextView gameOneNameText;
    @NonNull
    public final TextView gameOneScoreText;
    @NonNull
    public final TextView gameOneCountText;
    @NonNull
    public final TextView gameOneStarText;
    @NonNull
    public final RelativeLayout userHeadLayout;
    /**
     * Binding of the included user head layout. It receives the user and the VIP flag in
     * executeBindings and follows this binding through invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindingsOn.
     */
    @Nullable
    public final IncludeUserHeadBinding mContentUser;
    @NonNull
    public final AutoLoadImageView gameTwoIcon;
    @NonNull
    public final TextView gameTwoNameText;
    @NonNull
    public final TextView gameTwoScoreText;
    @NonNull
    public final TextView gameTwoCountText;
    @NonNull
    public final TextView gameTwoStarText;
    @NonNull
    public final AutoLoadImageView gameThreeIcon;
    @NonNull
    public final TextView gameThreeNameText;
    @NonNull
    public final TextView gameThreeScoreText;
    @NonNull
    public final TextView gameThreeCountText;
    @NonNull
    public final TextView gameThreeStarText;
    @NonNull
    public final AutoLoadImageView gameFourIcon;
    @NonNull
    public final TextView gameFourNameText;
    @NonNull
    public final TextView gameFourScoreText;
    @NonNull
    public final TextView gameFourCountText;
    @NonNull
    public final TextView gameFourStarText;
    /**
     * Filled from the user, not from mineInfo. It is rewritten when the user is replaced, when the
     * user's gold coin field changes, or on a full refresh.
     */
    @NonNull
    public final TextView goldCoinText;
    /**
     * Also filled from the user. It is rewritten when the user is replaced, when the user's cash
     * field changes, or on a full refresh.
     */
    @NonNull
    public final TextView cashText;
    /**
     * This count and the games, star and three per-game texts all come from mineInfo.
     */
    @NonNull
    public final TextView inviteCountText;
    @NonNull
    public final TextView gamesCountText;
    @NonNull
    public final TextView starCountText;
    @NonNull
    public final TextView firstGameText;

    /**
     * mapBindings walks the inflated root and returns the 48-slot array that the private
     * constructor unpacks. The slot count and both static tables have to agree with the layout.
     */
    public FragmentMineV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMineV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets two local field ids: 0 routes announcement changes and 1 routes user
        // changes through onFieldChange. The parent also receives the views it declares itself,
        // including the announcement binding from slot 39 and nameText from slot 3.
        super(bindingComponent, root, 2
            , (IncludeMainAnnouncementBinding) bindings[39]
            , (LinearLayout) bindings[47]
            , (ImageView) bindings[41]
            , (ImageView) bindings[40]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[43]
            , (TextView) bindings[3]
            );
        // Each setTag(null) clears the tag the view carried for mapBindings, once the view has
        // been captured.
        this.announcementLayout.setTag(null);
        this.recentGame1Layout.setTag(null);
        this.recentGame2Layout.setTag(null);
        this.recentGame3Layout.setTag(null);
        this.recentGame4Layout.setTag(null);
        // Slot 0 is the root LinearLayout itself.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondGameText = (TextView) bindings[10];
        this.secondGameText.setTag(null);
        this.thirdGameText = (TextView) bindings[11];
        this.thirdGameText.setTag(null);
        this.dividerView = (View) bindings[12];
        this.dividerView.setTag(null);
        this.gameListTitleText = (TextView) bindings[13];
        this.gameListTitleText.setTag(null);
        this.gameOneIcon = (AutoLoadImageView) bindings[15];
        this.gameOneIcon.setTag(null);
        this.gameOneNameText = (TextView) bindings[16];
        this.gameOneNameText.setTag(null);
        this.gameOneScoreText = (TextView) bindings[17];
        this.gameOneScoreText.setTag(null);
        this.gameOneCountText = (TextView) bindings[18];
        this.gameOneCountText.setTag(null);
        this.gameOneStarText = (TextView) bindings[19];
        this.gameOneStarText.setTag(null);
        // Slot 2 is the view that hosts the user head include registered in sIncludes.
        this.userHeadLayout = (RelativeLayout) bindings[2];
        this.userHeadLayout.setTag(null);
        this.mContentUser = (IncludeUserHeadBinding) bindings[38];
        // The included binding is registered as a child of this binding rather than tag-cleared,
        // because it is a binding, not a view.
        setContainedBinding(this.mContentUser);
        this.gameTwoIcon = (AutoLoadImageView) bindings[21];
        this.gameTwoIcon.setTag(null);
        this.gameTwoNameText = (TextView) bindings[22];
        this.gameTwoNameText.setTag(null);
        this.gameTwoScoreText = (TextView) bindings[23];
        this.gameTwoScoreText.setTag(null);
        this.gameTwoCountText = (TextView) bindings[24];
        this.gameTwoCountText.setTag(null);
        this.gameTwoStarText = (TextView) bindings[25];
        this.gameTwoStarText.setTag(null);
        this.gameThreeIcon = (AutoLoadImageView) bindings[27];
        this.gameThreeIcon.setTag(null);
        this.gameThreeNameText = (TextView) bindings[28];
        this.gameThreeNameText.setTag(null);
        this.gameThreeScoreText = (TextView) bindings[29];
        this.gameThreeScoreText.setTag(null);
        this.gameThreeCountText = (TextView) bindings[30];
        this.gameThreeCountText.setTag(null);
        this.gameThreeStarText = (TextView) bindings[31];
        this.gameThreeStarText.setTag(null);
        this.gameFourIcon = (AutoLoadImageView) bindings[33];
        this.gameFourIcon.setTag(null);
        this.gameFourNameText = (TextView) bindings[34];
        this.gameFourNameText.setTag(null);
        this.gameFourScoreText = (TextView) bindings[35];
        this.gameFourScoreText.setTag(null);
        this.gameFourCountText = (TextView) bindings[36];
        this.gameFourCountText.setTag(null);
        this.gameFourStarText = (TextView) bindings[37];
        this.gameFourStarText.setTag(null);
        this.goldCoinText = (TextView) bindings[4];
        this.goldCoinText.setTag(null);
        this.cashText = (TextView) bindings[5];
        this.cashText.setTag(null);
        this.inviteCountText = (TextView) bindings[6];
        this.inviteCountText.setTag(null);
        this.gamesCountText = (TextView) bindings[7];
        this.gamesCountText.setTag(null);
        this.starCountText = (TextView) bindings[8];
        this.starCountText.setTag(null);
        this.firstGameText = (TextView) bindings[9];
        this.firstGameText.setTag(null);
        this.nameText.setTag(null);
        // setRootTag lets the root view be mapped back to this binding. invalidateAll then marks
        // everything dirty, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x80 is enough for a full refresh, because every mask tested in
                // executeBindings includes 0x80. The assignment replaces any earlier bits instead
                // of ORing them.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views as
        // well.
        mContentUser.invalidateAll();
        announcementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. Any pending work here or in
        // either include counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContentUser.hasPendingBindings()) {
            return true;
        }
        if (announcementBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. Each id matches the one its setter passes to
        // notifyPropertyChanged. Unknown ids leave the state untouched and return false.
        boolean variableSet = true;
        if (52 == variableId) {
            // Because of the unboxing, a null value for id 52 throws NullPointerException and a
            // non-Integer value throws ClassCastException.
            setTabIndex(((Integer) variable).intValue());
        }
        else if (55 == variableId) {
            setMineInfo((MineInfoBean) variable);
        }
        else if (68 == variableId) {
            setUser((UserBean) variable);
        }
        else if (35 == variableId) {
            // The cast is unchecked. A wrong element type only fails when executeBindings assigns
            // an item to a GameItemBean local.
            setGameItems((ArrayList<GameItemBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIndex(int TabIndex) {
        // Tab index, mine info and game items are plain fields with no registration. Only another
        // setter call marks them dirty, so changes made inside the bean or the list are not picked
        // up.
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setMineInfo(@Nullable MineInfoBean MineInfo) {
        this.mMineInfo = MineInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        // updateRegistration drops the listener on the previous user and listens to the new one
        // under local field id 1, which sends its change events to onChangeUser. A null user
        // simply ends up with no listener.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setGameItems(@Nullable ArrayList<GameItemBean> GameItems) {
        this.mGameItems = GameItems;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings, so they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mContentUser.setLifecycleOwner(lifecycleOwner);
        announcementBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed object fired: 0 is the announcement binding and 1 is
        // the user. Returning true means a bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                IncludeMainAnnouncementBinding announcementBinding = (IncludeMainAnnouncementBinding) object;
                return onChangeAnnouncementBinding(fieldId);
            case 1 :
                UserBean user = (UserBean) object;
                return onChangeUser(fieldId);
        }
        return false;
    }
    public final boolean onChangeAnnouncementBinding(int fieldId) {
        // fieldId 0 means the whole observed object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeUser(int fieldId) {
        // A whole-object change sets user bit 0x2, which is part of the gold coin, cash and user
        // head masks, so all three are rebound. Field 42 sets only 0x20, which updates the gold
        // coin text. Field 14 sets only 0x40, which updates the cash text. Any other field returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        int tabIndex = mTabIndex;
        MineInfoBean mineInfo = mMineInfo;
        UserBean user = mUser;
        ArrayList<GameItemBean> gameItems = mGameItems;
        // 0x84 covers a tab index change or a full refresh. Outside that case, the label and
        // visibility stay null and 0, and the nameText writes below are skipped by the same mask.
        long tabIndexDirty = 0x84L & dirtyFlags;
        int tabIndexVisibility;
        String tabIndexLabel;
        if (tabIndexDirty != 0L) {
            tabIndexLabel = StringUtils2.concatIntString(tabIndex, "");
            // Example: tab index 0 makes nameText invisible, keeping its space. Tab index 2 makes
            // it visible with a label built from 2.
            boolean tabIndexIsZero = tabIndex == 0;
            if (tabIndexDirty != 0L) {
                dirtyFlags |= tabIndexIsZero ? 2097152L : 1048576L;
            }
            // 4 == View.INVISIBLE
            tabIndexVisibility = tabIndexIsZero ? 4 : 0;
        } else {
            tabIndexLabel = null;
            tabIndexVisibility = 0;
        }
        String firstGameLabel;
        String starNumLabel;
        String inviteNumLabel;
        String thirdGameLabel;
        String userGamesLabel;
        String secondGameLabel;
        // 0x88 covers a mine info change or a full refresh. A null mineInfo falls back to 0 for
        // all six counts, so the texts are still rewritten rather than left as they were.
        if ((dirtyFlags & 0x88L) != 0L) {
            int starNum;
            int userGameFirst;
            int inviteNum;
            int userGameThird;
            int userGames;
            int userGameSecond;
            if (mineInfo != null) {
                starNum = mineInfo.getStar_num();
                userGameFirst = mineInfo.getUser_game_first();
                inviteNum = mineInfo.getInvite_num();
                userGameThird = mineInfo.getUser_game_third();
                userGames = mineInfo.getUser_games();
                userGameSecond = mineInfo.getUser_game_second();
            } else {
                userGameFirst = 0;
                userGameThird = 0;
                userGames = 0;
                starNum = 0;
                inviteNum = 0;
                userGameSecond = 0;
            }
            starNumLabel = StringUtils2.concatIntString(starNum, "");
            // The three per-game counts get an "X" prefix. The invite, games and star totals are
            // joined with an empty suffix.
            firstGameLabel = StringUtils2.concatStringInt("X", userGameFirst);
            inviteNumLabel = StringUtils2.concatIntString(inviteNum, "");
            thirdGameLabel = StringUtils2.concatStringInt("X", userGameThird);
            userGamesLabel = StringUtils2.concatIntString(userGames, "");
            secondGameLabel = StringUtils2.concatStringInt("X", userGameSecond);
        } else {
            firstGameLabel = null;
            inviteNumLabel = null;
            secondGameLabel = null;
            thirdGameLabel = null;
            starNumLabel = null;
            userGamesLabel = null;
        }
        String cashLabel;
        String goldCoinLabel;
        // The outer mask 0xe2 is the union of the two inner masks. A user replacement (0x2) or a
        // full refresh (0x80) rebuilds both texts. A gold coin field change (0x20) rebuilds only
        // the gold coin text, and a cash field change (0x40) rebuilds only the cash text.
        if ((dirtyFlags & 0xe2L) != 0L) {
            if ((dirtyFlags & 0xa2L) != 0L) {
                // A null user counts as 0 gold coins. The long value is converted to float before
                // it goes to formatLargeNumber.
                goldCoinLabel = AppUtils.formatLargeNumber((float) (user != null ? user.getGold_coin() : 0L));
            } else {
                goldCoinLabel = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                // The cash text is the formatted cash followed by a string resource read through
                // cashText's resources. A null user counts as 0 cash.
                cashLabel = StringUtils2.newBuilder(AppUtils.formatLargeNumber(user != null ? user.getCash() : 0.0F))
                        .append(cashText.getResources().getString(2131689701))
                        .toString();
            } else {
                cashLabel = null;
            }
        } else {
            goldCoinLabel = null;
            cashLabel = null;
        }
        // 0x90 covers a game items change or a full refresh. The list feeds four fixed rows from
        // positions 0 to 3, and any later items are not shown.
        long gameItemsDirty = dirtyFlags & 0x90L;
        int firstLayoutVisibility;
        int thirdLayoutVisibility;
        int secondLayoutVisibility;
        String thirdScoreLabel;
        String fourthScoreLabel;
        int fourthStarVisibility;
        String secondStarLabel;
        String thirdIconUrl;
        int thirdStarVisibility;
        String secondIconUrl;
        String thirdCountLabel;
        String thirdName;
        String thirdStarLabel;
        String firstName;
        String fourthCountLabel;
        String fourthName;
        String secondName;
        int secondStarVisibility;
        int fourthLayoutVisibility;
        String secondCountLabel;
        String fourthStarLabel;
        String fourthIconUrl;
        String firstScoreLabel;
        int firstStarVisibility;
        String secondScoreLabel;
        String firstIconUrl;
        String firstCountLabel;
        String firstStarLabel;
        if (gameItemsDirty != 0L) {
            GameItemBean thirdItem;
            GameItemBean firstItem;
            GameItemBean fourthItem;
            GameItemBean secondItem;
            int size;
            // getFromList returns null for an index past the end of the list, so a short list
            // gives null items instead of throwing. A null list acts as an empty one with size 0.
            if (gameItems != null) {
                thirdItem = ViewDataBinding.getFromList(gameItems, 2);
                firstItem = ViewDataBinding.getFromList(gameItems, 0);
                fourthItem = ViewDataBinding.getFromList(gameItems, 3);
                secondItem = ViewDataBinding.getFromList(gameItems, 1);
                size = gameItems.size();
            } else {
                size = 0;
                secondItem = null;
                thirdItem = null;
                firstItem = null;
                fourthItem = null;
            }
            int thirdId;
            int thirdUserGames;
            int thirdTopScore;
            int thirdStar;
            // A missing item falls back to id 0, zero counts and a null name. Its row is hidden by
            // the size checks below, but its views are still written.
            if (thirdItem != null) {
                thirdUserGames = thirdItem.getUser_games();
                thirdName = thirdItem.getName();
                thirdId = thirdItem.getId();
                thirdStar = thirdItem.getStar();
                thirdTopScore = thirdItem.getTop_score();
            } else {
                thirdId = 0;
                thirdUserGames = 0;
                thirdStar = 0;
                thirdTopScore = 0;
                thirdName = null;
            }
            int firstId;
            int firstTopScore;
            int firstStar;
            int firstUserGames;
            if (firstItem != null) {
                firstTopScore = firstItem.getTop_score();
                firstId = firstItem.getId();
                firstName = firstItem.getName();
                firstUserGames = firstItem.getUser_games();
                firstStar = firstItem.getStar();
            } else {
                firstId = 0;
                firstTopScore = 0;
                firstUserGames = 0;
                firstStar = 0;
                firstName = null;
            }
            int fourthId;
            int fourthUserGames;
            int fourthTopScore;
            int fourthStar;
            if (fourthItem != null) {
                fourthUserGames = fourthItem.getUser_games();
                fourthName = fourthItem.getName();
                fourthId = fourthItem.getId();
                fourthTopScore = fourthItem.getTop_score();
                fourthStar = fourthItem.getStar();
            } else {
                fourthId = 0;
                fourthUserGames = 0;
                fourthTopScore = 0;
                fourthStar = 0;
                fourthName = null;
            }
            int secondUserGames;
            int secondId;
            int secondTopScore;
            int secondStar;
            if (secondItem != null) {
                secondName = secondItem.getName();
                secondId = secondItem.getId();
                secondTopScore = secondItem.getTop_score();
                secondUserGames = secondItem.getUser_games();
                secondStar = secondItem.getStar();
            } else {
                secondTopScore = 0;
                secondId = 0;
                secondName = null;
                secondUserGames = 0;
                secondStar = 0;
            }
            // Row visibility depends only on list size. Example: with size 2, rows one and two are
            // visible and rows three and four are invisible. With size 0, all four rows are
            // hidden.
            boolean hasFourth = size > 3;
            boolean hasFirst = size > 0;
            boolean hasThird = size > 2;
            boolean hasSecond = size > 1;
            if (gameItemsDirty != 0L) {
                dirtyFlags |= hasFourth ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= hasFirst ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= hasThird ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= hasSecond ? 131072L : 65536L;
            }
            // Count and star texts join a fixed escaped prefix with the number. Each icon URL
            // comes from ImageUrlUtils using the item id, so a missing item asks for id 0.
            thirdCountLabel = StringUtils2.concatStringInt("\u5c40\u6570\uff1a", thirdUserGames);
            thirdIconUrl = ImageUrlUtils.imageUrlForId(thirdId);
            // A star count above zero shows the star text. A count of 0 or less makes it
            // invisible.
            boolean thirdHasStar = thirdStar > 0;
            thirdStarLabel = StringUtils2.concatStringInt("\u661f\u6570\uff1a", thirdStar);
            String thirdTopScoreString = StringUtils2.concatIntString(thirdTopScore, "");
            String firstTopScoreString = StringUtils2.concatIntString(firstTopScore, "");
            firstIconUrl = ImageUrlUtils.imageUrlForId(firstId);
            firstCountLabel = StringUtils2.concatStringInt("\u5c40\u6570\uff1a", firstUserGames);
            boolean firstHasStar = firstStar > 0;
            firstStarLabel = StringUtils2.concatStringInt("\u661f\u6570\uff1a", firstStar);
            fourthCountLabel = StringUtils2.concatStringInt("\u5c40\u6570\uff1a", fourthUserGames);
            fourthIconUrl = ImageUrlUtils.imageUrlForId(fourthId);
            String fourthTopScoreString = StringUtils2.concatIntString(fourthTopScore, "");
            fourthStarLabel = StringUtils2.concatStringInt("\u661f\u6570\uff1a", fourthStar);
            boolean fourthHasStar = fourthStar > 0;
            secondIconUrl = ImageUrlUtils.imageUrlForId(secondId);
            String secondTopScoreString = StringUtils2.concatIntString(secondTopScore, "");
            secondCountLabel = StringUtils2.concatStringInt("\u5c40\u6570\uff1a", secondUserGames);
            boolean secondHasStar = secondStar > 0;
            secondStarLabel = StringUtils2.concatStringInt("\u661f\u6570\uff1a", secondStar);
            fourthLayoutVisibility = hasFourth ? 0 : 4;
            firstLayoutVisibility = hasFirst ? 0 : 4;
            thirdLayoutVisibility = hasThird ? 0 : 4;
            secondLayoutVisibility = hasSecond ? 0 : 4;
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= thirdHasStar ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= firstHasStar ? 512L : 256L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= fourthHasStar ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= secondHasStar ? 524288L : 262144L;
            }
            thirdStarVisibility = thirdHasStar ? 0 : 4;
            // Each top score goes from int to string, then through AppUtils.formatNumberString,
            // and then gets a fixed escaped prefix.
            String thirdTopScoreFormatted = AppUtils.formatNumberString(thirdTopScoreString);
            String firstTopScoreFormatted = AppUtils.formatNumberString(firstTopScoreString);
            firstStarVisibility = firstHasStar ? 0 : 4;
            String fourthTopScoreFormatted = AppUtils.formatNumberString(fourthTopScoreString);
            fourthStarVisibility = fourthHasStar ? 0 : 4;
            String secondTopScoreFormatted = AppUtils.formatNumberString(secondTopScoreString);
            secondStarVisibility = secondHasStar ? 0 : 4;
            thirdScoreLabel = StringUtils2.concatStrings("\u6700\u9ad8\u5206\uff1a", thirdTopScoreFormatted);
            firstScoreLabel = StringUtils2.concatStrings("\u6700\u9ad8\u5206\uff1a", firstTopScoreFormatted);
            fourthScoreLabel = StringUtils2.concatStrings("\u6700\u9ad8\u5206\uff1a", fourthTopScoreFormatted);
            secondScoreLabel = StringUtils2.concatStrings("\u6700\u9ad8\u5206\uff1a", secondTopScoreFormatted);
        } else {
            // These defaults only satisfy definite assignment. The row writes below use the same
            // 0x90 mask and are skipped whenever this branch runs.
            thirdLayoutVisibility = 0;
            secondLayoutVisibility = 0;
            fourthLayoutVisibility = 0;
            firstLayoutVisibility = 0;
            firstIconUrl = null;
            firstName = null;
            firstScoreLabel = null;
            firstCountLabel = null;
            firstStarLabel = null;
            firstStarVisibility = 0;
            secondIconUrl = null;
            secondName = null;
            secondScoreLabel = null;
            secondCountLabel = null;
            secondStarLabel = null;
            secondStarVisibility = 0;
            thirdIconUrl = null;
            thirdName = null;
            thirdScoreLabel = null;
            thirdCountLabel = null;
            thirdStarLabel = null;
            thirdStarVisibility = 0;
            fourthIconUrl = null;
            fourthName = null;
            fourthScoreLabel = null;
            fourthCountLabel = null;
            fourthStarLabel = null;
            fourthStarVisibility = 0;
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.recentGame1Layout.setVisibility(firstLayoutVisibility);
            this.recentGame2Layout.setVisibility(secondLayoutVisibility);
            this.recentGame3Layout.setVisibility(thirdLayoutVisibility);
            this.recentGame4Layout.setVisibility(fourthLayoutVisibility);
            // The divider and the list title reuse row one's visibility, so they are hidden
            // exactly when the list is empty.
            this.dividerView.setVisibility(firstLayoutVisibility);
            this.gameListTitleText.setVisibility(firstLayoutVisibility);
            this.gameOneIcon.setImageUrl(firstIconUrl);
            TextViewBindingAdapter.setText(this.gameOneNameText, firstName);
            TextViewBindingAdapter.setText(this.gameOneScoreText, firstScoreLabel);
            TextViewBindingAdapter.setText(this.gameOneCountText, firstCountLabel);
            TextViewBindingAdapter.setText(this.gameOneStarText, firstStarLabel);
            this.gameOneStarText.setVisibility(firstStarVisibility);
            this.gameTwoIcon.setImageUrl(secondIconUrl);
            TextViewBindingAdapter.setText(this.gameTwoNameText, secondName);
            TextViewBindingAdapter.setText(this.gameTwoScoreText, secondScoreLabel);
            TextViewBindingAdapter.setText(this.gameTwoCountText, secondCountLabel);
            TextViewBindingAdapter.setText(this.gameTwoStarText, secondStarLabel);
            this.gameTwoStarText.setVisibility(secondStarVisibility);
            this.gameThreeIcon.setImageUrl(thirdIconUrl);
            TextViewBindingAdapter.setText(this.gameThreeNameText, thirdName);
            TextViewBindingAdapter.setText(this.gameThreeScoreText, thirdScoreLabel);
            TextViewBindingAdapter.setText(this.gameThreeCountText, thirdCountLabel);
            TextViewBindingAdapter.setText(this.gameThreeStarText, thirdStarLabel);
            this.gameThreeStarText.setVisibility(thirdStarVisibility);
            this.gameFourIcon.setImageUrl(fourthIconUrl);
            TextViewBindingAdapter.setText(this.gameFourNameText, fourthName);
            TextViewBindingAdapter.setText(this.gameFourScoreText, fourthScoreLabel);
            TextViewBindingAdapter.setText(this.gameFourCountText, fourthCountLabel);
            TextViewBindingAdapter.setText(this.gameFourStarText, fourthStarLabel);
            this.gameFourStarText.setVisibility(fourthStarVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            // Uses the same 0x88 mask under which these labels were built, so none of them is null
            // here.
            TextViewBindingAdapter.setText(this.secondGameText, secondGameLabel);
            TextViewBindingAdapter.setText(this.thirdGameText, thirdGameLabel);
            TextViewBindingAdapter.setText(this.inviteCountText, inviteNumLabel);
            TextViewBindingAdapter.setText(this.gamesCountText, userGamesLabel);
            TextViewBindingAdapter.setText(this.starCountText, starNumLabel);
            TextViewBindingAdapter.setText(this.firstGameText, firstGameLabel);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Only a full refresh sets the user head's VIP flag, and always to true. Later user or
            // mine info changes leave it as it is.
            this.mContentUser.setVip(Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            // The user head gets the user when the user is replaced or on a full refresh, but not
            // when only the gold coin or cash field changes.
            this.mContentUser.setUser(user);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            TextViewBindingAdapter.setText(this.goldCoinText, goldCoinLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.cashText, cashLabel);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            // nameText is driven by the tab index alone, not by the user or mineInfo.
            TextViewBindingAdapter.setText(this.nameText, tabIndexLabel);
            this.nameText.setVisibility(tabIndexVisibility);
        }
        // The included bindings flush their own pending changes in this same pass, after the user
        // has been pushed into the user head.
        executeBindingsOn(mContentUser);
        executeBindingsOn(announcementBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcementBinding
        flag 1 (0x2L): user
        flag 2 (0x4L): tabIndex
        flag 3 (0x8L): mineInfo
        flag 4 (0x10L): gameItems
        flag 5 (0x20L): user gold coin
        flag 6 (0x40L): user cash
        flag 7 (0x80L): null
    flag mapping end*/
}
