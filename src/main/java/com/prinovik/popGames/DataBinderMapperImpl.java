/*
 * Turns a layout resource id and an inflated view into the generated binding object for that
 * layout, acting as an androidx DataBinderMapper. The static layoutIds table converts the resource
 * id into a dense internal number. getDataBinder splits that number into blocks of fifty, and the
 * matching case compares the view's tag with one expected string before it builds the binding;
 * numbers above 100 go on to internalGetViewDataBinder0. LayoutIds.layoutIdByTag answers the
 * reverse question for getLayoutId, and BrIds turns numeric binding ids into names. All tables are
 * filled in static initializers, this class only reads them afterwards, and instances hold no
 * fields of their own.
 */
package com.prinovik.popGames;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.bdtracker.StringUtils2;
import com.prinovik.popGames.databinding.ActivityAboutBindingImpl;
import com.prinovik.popGames.databinding.ActivityBindPhoneBindingImpl;
import com.prinovik.popGames.databinding.ActivityExchangeDetailBindingImpl;
import com.prinovik.popGames.databinding.ActivityExchangeHistoryBindingImpl;
import com.prinovik.popGames.databinding.ActivityFeedbackBindingImpl;
import com.prinovik.popGames.databinding.ActivityGameHistoryBindingImpl;
import com.prinovik.popGames.databinding.ActivityGameMathchooseBindingImpl;
import com.prinovik.popGames.databinding.ActivityGameResultShareBindingImpl;
import com.prinovik.popGames.databinding.ActivityGameRuleBindingImpl;
import com.prinovik.popGames.databinding.ActivityIndexBindingImpl;
import com.prinovik.popGames.databinding.ActivityIntegralTaskBindingImpl;
import com.prinovik.popGames.databinding.ActivityLoginBindingImpl;
import com.prinovik.popGames.databinding.ActivityMainBindingImpl;
import com.prinovik.popGames.databinding.ActivityMallBindingImpl;
import com.prinovik.popGames.databinding.ActivityMappingBindingImpl;
import com.prinovik.popGames.databinding.ActivityMyAssetsBindingImpl;
import com.prinovik.popGames.databinding.ActivityProtocolBindingImpl;
import com.prinovik.popGames.databinding.ActivityRankGameBindingImpl;
import com.prinovik.popGames.databinding.ActivityRankIntegralRewardBindingImpl;
import com.prinovik.popGames.databinding.ActivityRechargeBindingImpl;
import com.prinovik.popGames.databinding.ActivityRechargeHistoryBindingImpl;
import com.prinovik.popGames.databinding.ActivityRewardCheckInBindingImpl;
import com.prinovik.popGames.databinding.ActivitySettingsBindingImpl;
import com.prinovik.popGames.databinding.ActivityShareBaseBindingImpl;
import com.prinovik.popGames.databinding.ActivityShippingAddressBindingImpl;
import com.prinovik.popGames.databinding.ActivitySystemMessageBindingImpl;
import com.prinovik.popGames.databinding.ActivityUserInfoBindingImpl;
import com.prinovik.popGames.databinding.ActivityWebviewBindingImpl;
import com.prinovik.popGames.databinding.ActivityWithdrawBindingImpl;
import com.prinovik.popGames.databinding.ActivityWithdrawRecordBindingImpl;
import com.prinovik.popGames.databinding.DialogBeansExchangeBindingImpl;
import com.prinovik.popGames.databinding.DialogCheckInBindingImpl;
import com.prinovik.popGames.databinding.DialogCheckInTipsBindingImpl;
import com.prinovik.popGames.databinding.DialogCheckInV2BindingImpl;
import com.prinovik.popGames.databinding.DialogContentDefaultTipsBindingImpl;
import com.prinovik.popGames.databinding.DialogContentGiftExchangeBindingImpl;
import com.prinovik.popGames.databinding.DialogContentGiftExchangeHistoryBindingImpl;
import com.prinovik.popGames.databinding.DialogContentGiftShardExchangeBindingImpl;
import com.prinovik.popGames.databinding.DialogFrameBindingImpl;
import com.prinovik.popGames.databinding.DialogInviteRewardBindingImpl;
import com.prinovik.popGames.databinding.DialogPermissionDescriptionBindingImpl;
import com.prinovik.popGames.databinding.DialogPickTimeBindingImpl;
import com.prinovik.popGames.databinding.DialogReceiveRewardBindingImpl;
import com.prinovik.popGames.databinding.DialogRechargePayBindingImpl;
import com.prinovik.popGames.databinding.DialogRewardCheckInApplyBindingImpl;
import com.prinovik.popGames.databinding.DialogTipsBindingImpl;
import com.prinovik.popGames.databinding.DialogUpdateBindingImpl;
import com.prinovik.popGames.databinding.FragmentGameListBindingImpl;
import com.prinovik.popGames.databinding.FragmentImageGuideBindingImpl;
import com.prinovik.popGames.databinding.FragmentIndexGameBindingImpl;
import com.prinovik.popGames.databinding.FragmentInviteBindingImpl;
import com.prinovik.popGames.databinding.FragmentInvitePageInviteHistoryBindingImpl;
import com.prinovik.popGames.databinding.FragmentInvitePageMoneyHistoryBindingImpl;
import com.prinovik.popGames.databinding.FragmentInvitePageMoneyRaidersBindingImpl;
import com.prinovik.popGames.databinding.FragmentInviteV2BindingImpl;
import com.prinovik.popGames.databinding.FragmentMallBindingImpl;
import com.prinovik.popGames.databinding.FragmentMineBindingImpl;
import com.prinovik.popGames.databinding.FragmentMineV2BindingImpl;
import com.prinovik.popGames.databinding.FragmentProtocolBindingImpl;
import com.prinovik.popGames.databinding.FragmentRankBindingImpl;
import com.prinovik.popGames.databinding.FragmentRedEnvelopeBindingImpl;
import com.prinovik.popGames.databinding.FragmentTaskBindingImpl;
import com.prinovik.popGames.databinding.GuideMainIndexBindingImpl;
import com.prinovik.popGames.databinding.GuideRedEnvelopeBindingImpl;
import com.prinovik.popGames.databinding.GuideToWithdrawBindingImpl;
import com.prinovik.popGames.databinding.GuideWithdrawBackBindingImpl;
import com.prinovik.popGames.databinding.GuideWithdrawBindingImpl;
import com.prinovik.popGames.databinding.GuideWithdrawSelectBindingImpl;
import com.prinovik.popGames.databinding.IncludeAppTitleBindingImpl;
import com.prinovik.popGames.databinding.IncludeDailyCheckBindingImpl;
import com.prinovik.popGames.databinding.IncludeMainAnnouncementBindingImpl;
import com.prinovik.popGames.databinding.IncludeUserHeadBindingImpl;
import com.prinovik.popGames.databinding.ItemDialogBeansExchangeBindingImpl;
import com.prinovik.popGames.databinding.ItemDialogGiftExchangeHistoryBindingImpl;
import com.prinovik.popGames.databinding.ItemDialogGiftShardExchangeBindingImpl;
import com.prinovik.popGames.databinding.ItemFriendHeadBindingImpl;
import com.prinovik.popGames.databinding.ItemGameAnnouncementBindingImpl;
import com.prinovik.popGames.databinding.ItemGameHistoryBindingImpl;
import com.prinovik.popGames.databinding.ItemGameRuleBindingImpl;
import com.prinovik.popGames.databinding.ItemGiftBindingImpl;
import com.prinovik.popGames.databinding.ItemInviteFriendBindingImpl;
import com.prinovik.popGames.databinding.ItemInviteFriendHeadBindingImpl;
import com.prinovik.popGames.databinding.ItemInviteFriendNullBindingImpl;
import com.prinovik.popGames.databinding.ItemInvitePageInviteHistoryBindingImpl;
import com.prinovik.popGames.databinding.ItemInvitePageMoneyHistoryBindingImpl;
import com.prinovik.popGames.databinding.ItemMainGameAnnouncementBindingImpl;
import com.prinovik.popGames.databinding.ItemMainGameListBindingImpl;
import com.prinovik.popGames.databinding.ItemMappingRewardBindingImpl;
import com.prinovik.popGames.databinding.ItemMatchChooseContentBindingImpl;
import com.prinovik.popGames.databinding.ItemMatchChooseHeadBindingImpl;
import com.prinovik.popGames.databinding.ItemMatchChooseTitleBindingImpl;
import com.prinovik.popGames.databinding.ItemMyAssetsGoldRecordBindingImpl;
import com.prinovik.popGames.databinding.ItemRankContentBindingImpl;
import com.prinovik.popGames.databinding.ItemRankHeadBindingImpl;
import com.prinovik.popGames.databinding.ItemRankInGameBindingImpl;
import com.prinovik.popGames.databinding.ItemRechargeHistoryBindingImpl;
import com.prinovik.popGames.databinding.ItemRechargeListBindingImpl;
import com.prinovik.popGames.databinding.ItemRedEnvelopeOrGiftTitleBindingImpl;
import com.prinovik.popGames.databinding.ItemRobotInGameBindingImpl;
import com.prinovik.popGames.databinding.ItemTaskListBindingImpl;
import com.prinovik.popGames.databinding.ItemTimeLimitRedEnvelopeBindingImpl;
import com.prinovik.popGames.databinding.ItemTixianMountBindingImpl;
import com.prinovik.popGames.databinding.ItemWithdrawLimitBindingImpl;
import com.prinovik.popGames.databinding.ItemWithdrawRecordBindingImpl;
import com.prinovik.popGames.databinding.ViewCaptionInGameBindingImpl;
import com.prinovik.popGames.databinding.ViewDefaultShareBindingImpl;
import com.prinovik.popGames.databinding.ViewEmptyBindingImpl;
import com.prinovik.popGames.databinding.ViewRankHeadBindingImpl;
import com.prinovik.popGames.databinding.ViewRankMyBindingImpl;
import com.prinovik.popGames.databinding.ViewShareGiftBindingImpl;
import com.prinovik.popGames.databinding.ViewShareHonorBindingImpl;
import com.prinovik.popGames.databinding.ViewShareInviteBindingImpl;
import com.prinovik.popGames.databinding.ViewZpResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from the static tables and the switch statements, so any number of instances
 * behave the same. getDataBinder supports a layout only when layoutIds holds an entry for it and a
 * case checks its tag. getLayoutId finds the same layout only when LayoutIds.layoutIdByTag holds
 * that tag. Adding a layout therefore means updating all three places with a matching number and
 * an identical tag literal, or one of the lookups quietly returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a dense internal number from 1 to 117, which selects the case
     * in getDataBinder. Values must stay at 1 or above, because get yields 0 for a missing key and
     * getDataBinder reads any value <= 0 as "not handled". Renumbering values shifts which group
     * in getDataBinder handles them.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(113);

    static {
        // Keys are compared exactly with the layoutId argument of getDataBinder, with no range
        // check or arithmetic. A key that differs from the id the caller passes yields 0 and a
        // null result, not an error. Numbering starts at 1 here and rises by one for each entry in
        // the order written.
        layoutIds.put(2131492892, 1);
        layoutIds.put(2131492893, 2);
        layoutIds.put(2131492894, 3);
        layoutIds.put(2131492895, 4);
        // The key skips a number after the previous entry while the value still goes from 4 to 5.
        // A value therefore cannot be computed as the key minus a fixed base, and each pair has to
        // be listed on its own. The same holds at every later gap in the keys.
        layoutIds.put(2131492897, 5);
        layoutIds.put(2131492898, 6);
        layoutIds.put(2131492899, 7);
        layoutIds.put(2131492900, 8);
        layoutIds.put(2131492901, 9);
        layoutIds.put(2131492903, 10);
        layoutIds.put(2131492904, 11);
        layoutIds.put(2131492905, 12);
        layoutIds.put(2131492906, 13);
        layoutIds.put(2131492907, 14);
        layoutIds.put(2131492908, 15);
        layoutIds.put(2131492909, 16);
        layoutIds.put(2131492910, 17);
        layoutIds.put(2131492911, 18);
        layoutIds.put(2131492912, 19);
        layoutIds.put(2131492913, 20);
        layoutIds.put(2131492914, 21);
        layoutIds.put(2131492915, 22);
        layoutIds.put(2131492916, 23);
        layoutIds.put(2131492917, 24);
        layoutIds.put(2131492918, 25);
        layoutIds.put(2131492919, 26);
        layoutIds.put(2131492920, 27);
        layoutIds.put(2131492921, 28);
        layoutIds.put(2131492922, 29);
        layoutIds.put(2131492923, 30);
        // The key jumps by seventeen from the entry holding 30, yet the value rises by only one to
        // 31. The internal numbers stay contiguous, which is what the grouping arithmetic in
        // getDataBinder relies on.
        layoutIds.put(2131492940, 31);
        layoutIds.put(2131492941, 32);
        layoutIds.put(2131492942, 33);
        layoutIds.put(2131492943, 34);
        layoutIds.put(2131492944, 35);
        layoutIds.put(2131492945, 36);
        layoutIds.put(2131492946, 37);
        layoutIds.put(2131492947, 38);
        layoutIds.put(2131492948, 39);
        layoutIds.put(2131492949, 40);
        layoutIds.put(2131492950, 41);
        layoutIds.put(2131492951, 42);
        layoutIds.put(2131492952, 43);
        layoutIds.put(2131492953, 44);
        layoutIds.put(2131492954, 45);
        layoutIds.put(2131492955, 46);
        layoutIds.put(2131492956, 47);
        layoutIds.put(2131492957, 48);
        layoutIds.put(2131492958, 49);
        // Value 50 is the last number the first block of getDataBinder handles, because (50 - 1) /
        // 50 is 0 under integer division.
        layoutIds.put(2131492959, 50);
        // Value 51 starts the second block: (51 - 1) / 50 gives 1, so its case sits in the second
        // inner switch of getDataBinder.
        layoutIds.put(2131492960, 51);
        layoutIds.put(2131492961, 52);
        layoutIds.put(2131492962, 53);
        layoutIds.put(2131492963, 54);
        layoutIds.put(2131492964, 55);
        layoutIds.put(2131492965, 56);
        layoutIds.put(2131492966, 57);
        layoutIds.put(2131492967, 58);
        layoutIds.put(2131492968, 59);
        layoutIds.put(2131492969, 60);
        layoutIds.put(2131492970, 61);
        layoutIds.put(2131492971, 62);
        layoutIds.put(2131492973, 63);
        layoutIds.put(2131492974, 64);
        layoutIds.put(2131492975, 65);
        layoutIds.put(2131492976, 66);
        layoutIds.put(2131492977, 67);
        layoutIds.put(2131492978, 68);
        layoutIds.put(2131492979, 69);
        layoutIds.put(2131492980, 70);
        layoutIds.put(2131492981, 71);
        layoutIds.put(2131492982, 72);
        // Another key gap of three, while the value still moves from 72 to 73. Value 73 stays in
        // the second block because (73 - 1) / 50 is 1.
        layoutIds.put(2131492985, 73);
        layoutIds.put(2131492986, 74);
        layoutIds.put(2131492987, 75);
        // The key again skips two numbers, and the value goes on from 75 to 76 without a gap.
        layoutIds.put(2131492990, 76);
        layoutIds.put(2131492991, 77);
        layoutIds.put(2131492992, 78);
        layoutIds.put(2131492993, 79);
        layoutIds.put(2131492994, 80);
        layoutIds.put(2131492996, 81);
        layoutIds.put(2131492997, 82);
        layoutIds.put(2131492998, 83);
        layoutIds.put(2131493000, 84);
        layoutIds.put(2131493001, 85);
        layoutIds.put(2131493002, 86);
        layoutIds.put(2131493003, 87);
        layoutIds.put(2131493004, 88);
        layoutIds.put(2131493006, 89);
        layoutIds.put(2131493007, 90);
        layoutIds.put(2131493008, 91);
        layoutIds.put(2131493009, 92);
        layoutIds.put(2131493010, 93);
        layoutIds.put(2131493011, 94);
        layoutIds.put(2131493012, 95);
        layoutIds.put(2131493013, 96);
        layoutIds.put(2131493014, 97);
        layoutIds.put(2131493015, 98);
        layoutIds.put(2131493016, 99);
        // Value 100 is the last one in the second block, since (100 - 1) / 50 is still 1.
        layoutIds.put(2131493018, 100);
        // Value 101 gives (101 - 1) / 50 = 2, so this entry and every later one are resolved by
        // internalGetViewDataBinder0 and not by the inner switches of getDataBinder.
        layoutIds.put(2131493019, 101);
        layoutIds.put(2131493020, 102);
        layoutIds.put(2131493021, 103);
        layoutIds.put(2131493022, 104);
        // The key jumps by forty-eight here, the largest gap in the table, while the value moves
        // only from 104 to 105. Only the value decides the block and the case.
        layoutIds.put(2131493070, 105);
        layoutIds.put(2131493071, 106);
        layoutIds.put(2131493072, 107);
        layoutIds.put(2131493075, 108);
        layoutIds.put(2131493077, 109);
        layoutIds.put(2131493080, 110);
        layoutIds.put(2131493081, 111);
        layoutIds.put(2131493082, 112);
        // Value 113 is the last entry keyed by a numeric literal. The four entries after it are
        // keyed through R.layout fields, and the lookup treats both kinds of int key the same way.
        layoutIds.put(2131493086, 113);
        // 117 is the highest value; 114 to 117 need their own cases in internalGetViewDataBinder0.
        // The capacity 113 above and in LayoutIds is only the initial size.
        layoutIds.put(R.layout.activity_gift_detail, 114);
        // Like every entry, each of these four needs a twin in LayoutIds.layoutIdByTag under the
        // tag its case checks. Without that twin, getLayoutId returns 0 for the tag even though
        // getDataBinder handles the layout.
        layoutIds.put(R.layout.item_gift_detail_head_img, 115);
        layoutIds.put(R.layout.item_nine_space_lottery, 116);
        layoutIds.put(R.layout.view_nine_space_lottery, 117);
    }

    /**
     * For one inflated root view, returns a new binding, returns null when the layout is not in
     * the table, or throws when the view's tag is missing or differs from the one expected for
     * that layout. Example: a layoutId stored with value 13 passes both checks only if the tag
     * equals "layout/activity_main_0", and then yields a new ActivityMainBindingImpl built from
     * the same component and view.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The table is consulted once, and this one number picks both the block in the outer
        // switch and the case in the inner one.
        int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get returns 0 for a key that was never put, and every stored value is at
        // least 1, so 0 means the layout id is not one of the 117 handled here. Returning null
        // instead of throwing reports "not handled by this mapper". The check comes before the tag
        // check, so a view of an unknown layout never raises the missing-tag error below.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read once and handed to internalGetViewDataBinder0, so it is not read a
        // second time. A null view raises NullPointerException here, but only for layouts that
        // already passed the table check.
        Object tag = view.getTag();
        // A missing tag is an error only for handled layouts, so it is thrown rather than reported
        // as null. Its type is RuntimeException, unlike the IllegalArgumentException thrown when a
        // tag is present but wrong, so callers can tell the two failures apart by type.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Integer division sorts the dense numbers into blocks of fifty: 1 to 50 give 0, 51 to 100
        // give 1, and 151 or more give 3 and reach the default. For example 50 gives 49 / 50 = 0
        // and 51 gives 50 / 50 = 1. Moving a layout's number across a border of fifty means moving
        // its case to the other switch as well.
        switch ((localizedLayoutId - 1) / 50) {
            case 0:
                // Every case in this switch either returns or throws. Control therefore never
                // falls through from outer case 0 into outer case 1, even though no break
                // statement follows the inner switch.
                switch (localizedLayoutId) {
                    case 1:
                        // The literal is the receiver of equals, so the comparison works on the
                        // Object tag as it is. A tag that is not a String, or a String with any
                        // other text, is not equal and goes to the throw below.
                        if ("layout/activity_about_0".equals(tag)) {
                            // Each call builds a fresh binding from the given component and view.
                            // Nothing is cached in this mapper, so two calls for the same view
                            // return two distinct objects.
                            return new ActivityAboutBindingImpl(component, view);
                        }
                        // The exception message comes from passing the layout name text and the
                        // received tag to StringUtils2.concatStringObject. The same pattern is repeated in
                        // every case below.
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_about is invalid. Received: ", tag));
                    // Check and construction work as in case 1. The failure path differs only in
                    // the layout name text handed to the message, so the exception names the
                    // layout whose tag was rejected.
                    case 2:
                        if ("layout/activity_bind_phone_0".equals(tag)) {
                            return new ActivityBindPhoneBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_bind_phone is invalid. Received: ", tag));
                    case 3:
                        if ("layout/activity_exchange_detail_0".equals(tag)) {
                            return new ActivityExchangeDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_exchange_detail is invalid. Received: ", tag));
                    case 4:
                        if ("layout/activity_exchange_history_0".equals(tag)) {
                            return new ActivityExchangeHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_exchange_history is invalid. Received: ", tag));
                    case 5:
                        if ("layout/activity_feedback_0".equals(tag)) {
                            return new ActivityFeedbackBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_feedback is invalid. Received: ", tag));
                    case 6:
                        if ("layout/activity_game_history_0".equals(tag)) {
                            return new ActivityGameHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_game_history is invalid. Received: ", tag));
                    case 7:
                        // The string is compared character for character, so it must match the
                        // layout name exactly as spelled. LayoutIds uses the identical literal,
                        // and changing one without the other breaks the round trip between
                        // getLayoutId and getDataBinder.
                        if ("layout/activity_game_mathchoose_0".equals(tag)) {
                            return new ActivityGameMathchooseBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_game_mathchoose is invalid. Received: ", tag));
                    case 8:
                        if ("layout/activity_game_result_share_0".equals(tag)) {
                            return new ActivityGameResultShareBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_game_result_share is invalid. Received: ", tag));
                    case 9:
                        if ("layout/activity_game_rule_0".equals(tag)) {
                            return new ActivityGameRuleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_game_rule is invalid. Received: ", tag));
                    case 10:
                        if ("layout/activity_index_0".equals(tag)) {
                            return new ActivityIndexBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_index is invalid. Received: ", tag));
                    case 11:
                        if ("layout/activity_integral_task_0".equals(tag)) {
                            return new ActivityIntegralTaskBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_integral_task is invalid. Received: ", tag));
                    case 12:
                        // If a view inflated from another handled layout is passed with this
                        // layoutId, its tag names that other layout. The equality fails and the
                        // call throws instead of building the wrong binding class for the view.
                        if ("layout/activity_login_0".equals(tag)) {
                            return new ActivityLoginBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_login is invalid. Received: ", tag));
                    case 13:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new ActivityMainBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_main is invalid. Received: ", tag));
                    case 14:
                        if ("layout/activity_mall_0".equals(tag)) {
                            return new ActivityMallBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_mall is invalid. Received: ", tag));
                    case 15:
                        if ("layout/activity_mapping_0".equals(tag)) {
                            return new ActivityMappingBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_mapping is invalid. Received: ", tag));
                    case 16:
                        if ("layout/activity_my_assets_0".equals(tag)) {
                            return new ActivityMyAssetsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_my_assets is invalid. Received: ", tag));
                    case 17:
                        if ("layout/activity_protocol_0".equals(tag)) {
                            return new ActivityProtocolBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_protocol is invalid. Received: ", tag));
                    case 18:
                        if ("layout/activity_rank_game_0".equals(tag)) {
                            return new ActivityRankGameBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_rank_game is invalid. Received: ", tag));
                    case 19:
                        if ("layout/activity_rank_integral_reward_0".equals(tag)) {
                            return new ActivityRankIntegralRewardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_rank_integral_reward is invalid. Received: ", tag));
                    case 20:
                        if ("layout/activity_recharge_0".equals(tag)) {
                            return new ActivityRechargeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_recharge is invalid. Received: ", tag));
                    case 21:
                        if ("layout/activity_recharge_history_0".equals(tag)) {
                            return new ActivityRechargeHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_recharge_history is invalid. Received: ", tag));
                    case 22:
                        if ("layout/activity_reward_check_in_0".equals(tag)) {
                            return new ActivityRewardCheckInBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_reward_check_in is invalid. Received: ", tag));
                    case 23:
                        if ("layout/activity_settings_0".equals(tag)) {
                            return new ActivitySettingsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_settings is invalid. Received: ", tag));
                    case 24:
                        if ("layout/activity_share_base_0".equals(tag)) {
                            return new ActivityShareBaseBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_share_base is invalid. Received: ", tag));
                    case 25:
                        if ("layout/activity_shipping_address_0".equals(tag)) {
                            return new ActivityShippingAddressBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_shipping_address is invalid. Received: ", tag));
                    case 26:
                        if ("layout/activity_system_message_0".equals(tag)) {
                            return new ActivitySystemMessageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_system_message is invalid. Received: ", tag));
                    case 27:
                        if ("layout/activity_user_info_0".equals(tag)) {
                            return new ActivityUserInfoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_user_info is invalid. Received: ", tag));
                    case 28:
                        if ("layout/activity_webview_0".equals(tag)) {
                            return new ActivityWebviewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_webview is invalid. Received: ", tag));
                    case 29:
                        if ("layout/activity_withdraw_0".equals(tag)) {
                            return new ActivityWithdrawBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_withdraw is invalid. Received: ", tag));
                    case 30:
                        if ("layout/activity_withdraw_record_0".equals(tag)) {
                            return new ActivityWithdrawRecordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_withdraw_record is invalid. Received: ", tag));
                    // Value 31 follows the large key jump in layoutIds, yet it lives in the same
                    // first block as value 30, because the block depends only on the dense number
                    // and not on the key.
                    case 31:
                        if ("layout/dialog_beans_exchange_0".equals(tag)) {
                            return new DialogBeansExchangeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_beans_exchange is invalid. Received: ", tag));
                    case 32:
                        if ("layout/dialog_check_in_0".equals(tag)) {
                            return new DialogCheckInBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_check_in is invalid. Received: ", tag));
                    case 33:
                        // This tag and the one in case 32 share a prefix, but equals compares
                        // whole strings, so neither layout's tag can pass the other's check.
                        if ("layout/dialog_check_in_tips_0".equals(tag)) {
                            return new DialogCheckInTipsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_check_in_tips is invalid. Received: ", tag));
                    case 34:
                        // The trailing "_0" is part of the literal. A tag for the same layout name
                        // with any other suffix fails this test and throws.
                        if ("layout/dialog_check_in_v2_0".equals(tag)) {
                            return new DialogCheckInV2BindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_check_in_v2 is invalid. Received: ", tag));
                    case 35:
                        if ("layout/dialog_content_default_tips_0".equals(tag)) {
                            return new DialogContentDefaultTipsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_content_default_tips is invalid. Received: ", tag));
                    case 36:
                        if ("layout/dialog_content_gift_exchange_0".equals(tag)) {
                            return new DialogContentGiftExchangeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_content_gift_exchange is invalid. Received: ", tag));
                    case 37:
                        if ("layout/dialog_content_gift_exchange_history_0".equals(tag)) {
                            return new DialogContentGiftExchangeHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_content_gift_exchange_history is invalid. Received: ", tag));
                    case 38:
                        if ("layout/dialog_content_gift_shard_exchange_0".equals(tag)) {
                            return new DialogContentGiftShardExchangeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_content_gift_shard_exchange is invalid. Received: ", tag));
                    case 39:
                        if ("layout/dialog_frame_0".equals(tag)) {
                            return new DialogFrameBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_frame is invalid. Received: ", tag));
                    case 40:
                        if ("layout/dialog_invite_reward_0".equals(tag)) {
                            return new DialogInviteRewardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_invite_reward is invalid. Received: ", tag));
                    case 41:
                        if ("layout/dialog_permission_description_0".equals(tag)) {
                            return new DialogPermissionDescriptionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_permission_description is invalid. Received: ", tag));
                    case 42:
                        if ("layout/dialog_pick_time_0".equals(tag)) {
                            return new DialogPickTimeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_pick_time is invalid. Received: ", tag));
                    case 43:
                        if ("layout/dialog_receive_reward_0".equals(tag)) {
                            return new DialogReceiveRewardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_receive_reward is invalid. Received: ", tag));
                    case 44:
                        if ("layout/dialog_recharge_pay_0".equals(tag)) {
                            return new DialogRechargePayBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_recharge_pay is invalid. Received: ", tag));
                    case 45:
                        if ("layout/dialog_reward_check_in_apply_0".equals(tag)) {
                            return new DialogRewardCheckInApplyBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_reward_check_in_apply is invalid. Received: ", tag));
                    case 46:
                        if ("layout/dialog_tips_0".equals(tag)) {
                            return new DialogTipsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_tips is invalid. Received: ", tag));
                    case 47:
                        if ("layout/dialog_update_0".equals(tag)) {
                            return new DialogUpdateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for dialog_update is invalid. Received: ", tag));
                    case 48:
                        if ("layout/fragment_game_list_0".equals(tag)) {
                            return new FragmentGameListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_game_list is invalid. Received: ", tag));
                    case 49:
                        if ("layout/fragment_image_guide_0".equals(tag)) {
                            return new FragmentImageGuideBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_image_guide is invalid. Received: ", tag));
                    // Case 50 is the last one the first block can reach. Placed in the second
                    // inner switch, value 50 would never get there, because (50 - 1) / 50 is 0.
                    case 50:
                        if ("layout/fragment_index_game_0".equals(tag)) {
                            return new FragmentIndexGameBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_index_game is invalid. Received: ", tag));
                    // A number in this block that has no case of its own gets null here, not an
                    // exception.
                    default:
                        return null;
                }
            // Numbers 51 to 100 land here. As in the first block, each case returns or throws, so
            // the next outer case is never entered by fall-through.
            case 1:
                switch (localizedLayoutId) {
                    // First case of this block: (51 - 1) / 50 = 1 routes value 51 here.
                    case 51:
                        if ("layout/fragment_invite_0".equals(tag)) {
                            return new FragmentInviteBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_invite is invalid. Received: ", tag));
                    case 52:
                        if ("layout/fragment_invite_page_invite_history_0".equals(tag)) {
                            return new FragmentInvitePageInviteHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_invite_page_invite_history is invalid. Received: ", tag));
                    case 53:
                        if ("layout/fragment_invite_page_money_history_0".equals(tag)) {
                            return new FragmentInvitePageMoneyHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_invite_page_money_history is invalid. Received: ", tag));
                    case 54:
                        if ("layout/fragment_invite_page_money_raiders_0".equals(tag)) {
                            return new FragmentInvitePageMoneyRaidersBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_invite_page_money_raiders is invalid. Received: ", tag));
                    case 55:
                        if ("layout/fragment_invite_v2_0".equals(tag)) {
                            return new FragmentInviteV2BindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_invite_v2 is invalid. Received: ", tag));
                    case 56:
                        if ("layout/fragment_mall_0".equals(tag)) {
                            return new FragmentMallBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_mall is invalid. Received: ", tag));
                    case 57:
                        // This tag and the one in case 58 differ only by the "_v2" part before
                        // "_0". Each must be checked in its own case, since an equals test accepts
                        // only the full string.
                        if ("layout/fragment_mine_0".equals(tag)) {
                            return new FragmentMineBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_mine is invalid. Received: ", tag));
                    case 58:
                        if ("layout/fragment_mine_v2_0".equals(tag)) {
                            return new FragmentMineV2BindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_mine_v2 is invalid. Received: ", tag));
                    case 59:
                        if ("layout/fragment_protocol_0".equals(tag)) {
                            return new FragmentProtocolBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_protocol is invalid. Received: ", tag));
                    case 60:
                        if ("layout/fragment_rank_0".equals(tag)) {
                            return new FragmentRankBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_rank is invalid. Received: ", tag));
                    case 61:
                        if ("layout/fragment_red_envelope_0".equals(tag)) {
                            return new FragmentRedEnvelopeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_red_envelope is invalid. Received: ", tag));
                    case 62:
                        if ("layout/fragment_task_0".equals(tag)) {
                            return new FragmentTaskBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for fragment_task is invalid. Received: ", tag));
                    case 63:
                        if ("layout/guide_main_index_0".equals(tag)) {
                            return new GuideMainIndexBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for guide_main_index is invalid. Received: ", tag));
                    case 64:
                        if ("layout/guide_red_envelope_0".equals(tag)) {
                            return new GuideRedEnvelopeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for guide_red_envelope is invalid. Received: ", tag));
                    case 65:
                        if ("layout/guide_to_withdraw_0".equals(tag)) {
                            return new GuideToWithdrawBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for guide_to_withdraw is invalid. Received: ", tag));
                    case 66:
                        if ("layout/guide_withdraw_0".equals(tag)) {
                            return new GuideWithdrawBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for guide_withdraw is invalid. Received: ", tag));
                    case 67:
                        if ("layout/guide_withdraw_back_0".equals(tag)) {
                            return new GuideWithdrawBackBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for guide_withdraw_back is invalid. Received: ", tag));
                    case 68:
                        if ("layout/guide_withdraw_select_0".equals(tag)) {
                            return new GuideWithdrawSelectBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for guide_withdraw_select is invalid. Received: ", tag));
                    case 69:
                        if ("layout/include_app_title_0".equals(tag)) {
                            return new IncludeAppTitleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for include_app_title is invalid. Received: ", tag));
                    case 70:
                        if ("layout/include_daily_check_0".equals(tag)) {
                            return new IncludeDailyCheckBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for include_daily_check is invalid. Received: ", tag));
                    case 71:
                        if ("layout/include_main_announcement_0".equals(tag)) {
                            return new IncludeMainAnnouncementBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for include_main_announcement is invalid. Received: ", tag));
                    case 72:
                        if ("layout/include_user_head_0".equals(tag)) {
                            return new IncludeUserHeadBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for include_user_head is invalid. Received: ", tag));
                    case 73:
                        if ("layout/item_dialog_beans_exchange_0".equals(tag)) {
                            return new ItemDialogBeansExchangeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_dialog_beans_exchange is invalid. Received: ", tag));
                    case 74:
                        if ("layout/item_dialog_gift_exchange_history_0".equals(tag)) {
                            return new ItemDialogGiftExchangeHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_dialog_gift_exchange_history is invalid. Received: ", tag));
                    case 75:
                        if ("layout/item_dialog_gift_shard_exchange_0".equals(tag)) {
                            return new ItemDialogGiftShardExchangeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_dialog_gift_shard_exchange is invalid. Received: ", tag));
                    case 76:
                        if ("layout/item_friend_head_0".equals(tag)) {
                            return new ItemFriendHeadBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_friend_head is invalid. Received: ", tag));
                    case 77:
                        if ("layout/item_game_announcement_0".equals(tag)) {
                            return new ItemGameAnnouncementBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_game_announcement is invalid. Received: ", tag));
                    case 78:
                        if ("layout/item_game_history_0".equals(tag)) {
                            return new ItemGameHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_game_history is invalid. Received: ", tag));
                    case 79:
                        if ("layout/item_game_rule_0".equals(tag)) {
                            return new ItemGameRuleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_game_rule is invalid. Received: ", tag));
                    case 80:
                        if ("layout/item_gift_0".equals(tag)) {
                            return new ItemGiftBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_gift is invalid. Received: ", tag));
                    case 81:
                        // The three neighbouring cases 81, 82 and 83 test tags that begin alike.
                        // Each accepts only its own full literal, so a view from one of them
                        // passed with another's layoutId throws.
                        if ("layout/item_invite_friend_0".equals(tag)) {
                            return new ItemInviteFriendBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_invite_friend is invalid. Received: ", tag));
                    case 82:
                        if ("layout/item_invite_friend_head_0".equals(tag)) {
                            return new ItemInviteFriendHeadBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_invite_friend_head is invalid. Received: ", tag));
                    case 83:
                        if ("layout/item_invite_friend_null_0".equals(tag)) {
                            return new ItemInviteFriendNullBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_invite_friend_null is invalid. Received: ", tag));
                    case 84:
                        if ("layout/item_invite_page_invite_history_0".equals(tag)) {
                            return new ItemInvitePageInviteHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_invite_page_invite_history is invalid. Received: ", tag));
                    case 85:
                        if ("layout/item_invite_page_money_history_0".equals(tag)) {
                            return new ItemInvitePageMoneyHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_invite_page_money_history is invalid. Received: ", tag));
                    case 86:
                        if ("layout/item_main_game_announcement_0".equals(tag)) {
                            return new ItemMainGameAnnouncementBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_main_game_announcement is invalid. Received: ", tag));
                    case 87:
                        if ("layout/item_main_game_list_0".equals(tag)) {
                            return new ItemMainGameListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_main_game_list is invalid. Received: ", tag));
                    case 88:
                        if ("layout/item_mapping_reward_0".equals(tag)) {
                            return new ItemMappingRewardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_mapping_reward is invalid. Received: ", tag));
                    case 89:
                        if ("layout/item_match_choose_content_0".equals(tag)) {
                            return new ItemMatchChooseContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_match_choose_content is invalid. Received: ", tag));
                    case 90:
                        if ("layout/item_match_choose_head_0".equals(tag)) {
                            return new ItemMatchChooseHeadBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_match_choose_head is invalid. Received: ", tag));
                    case 91:
                        if ("layout/item_match_choose_title_0".equals(tag)) {
                            return new ItemMatchChooseTitleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_match_choose_title is invalid. Received: ", tag));
                    case 92:
                        if ("layout/item_my_assets_gold_record_0".equals(tag)) {
                            return new ItemMyAssetsGoldRecordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_my_assets_gold_record is invalid. Received: ", tag));
                    case 93:
                        if ("layout/item_rank_content_0".equals(tag)) {
                            return new ItemRankContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_rank_content is invalid. Received: ", tag));
                    case 94:
                        // A tag with a similar name is checked in case 108, in
                        // internalGetViewDataBinder0. The two never collide, because each case
                        // compares the full string.
                        if ("layout/item_rank_head_0".equals(tag)) {
                            return new ItemRankHeadBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_rank_head is invalid. Received: ", tag));
                    case 95:
                        if ("layout/item_rank_in_game_0".equals(tag)) {
                            return new ItemRankInGameBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_rank_in_game is invalid. Received: ", tag));
                    case 96:
                        if ("layout/item_recharge_history_0".equals(tag)) {
                            return new ItemRechargeHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_recharge_history is invalid. Received: ", tag));
                    case 97:
                        if ("layout/item_recharge_list_0".equals(tag)) {
                            return new ItemRechargeListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_recharge_list is invalid. Received: ", tag));
                    case 98:
                        if ("layout/item_red_envelope_or_gift_title_0".equals(tag)) {
                            return new ItemRedEnvelopeOrGiftTitleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_red_envelope_or_gift_title is invalid. Received: ", tag));
                    case 99:
                        if ("layout/item_robot_in_game_0".equals(tag)) {
                            return new ItemRobotInGameBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_robot_in_game is invalid. Received: ", tag));
                    // Last case of this block, since (100 - 1) / 50 is still 1, while 101 already
                    // moves on to the third block.
                    case 100:
                        if ("layout/item_task_list_0".equals(tag)) {
                            return new ItemTaskListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_task_list is invalid. Received: ", tag));
                    // A number from 51 to 100 without a case gets null here rather than an
                    // exception.
                    default:
                        return null;
                }
            case 2:
                // Values 101 to 150 land here, but internalGetViewDataBinder0 has cases only for
                // 101 to 117. A new table value above 117 needs a matching case there, or it
                // returns null.
                return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
            // Reached for numbers 151 and up; for example (151 - 1) / 50 = 3. No value in the
            // current table is that high, so this path matters only once the table grows past 150.
            default:
                return null;
        }
    }

    // Handles the internal layout ids 101 to 117.
    public final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view, int internalId, Object tag) {
        // Does no null check of its own, because getDataBinder has already rejected a null tag
        // before calling. A direct caller that passes a null tag with an id from 101 to 117 gets
        // false from equals, and so an IllegalArgumentException rather than the missing-tag
        // RuntimeException.
        switch (internalId) {
            // The first number routed here. internalId is the same dense number taken from
            // layoutIds, not a resource id, so passing a raw layout id falls to the default.
            case 101:
                if ("layout/item_time_limit_red_envelope_0".equals(tag)) {
                    return new ItemTimeLimitRedEnvelopeBindingImpl(component, view);
                }
                // A wrong tag throws here exactly as in getDataBinder, so ids 101 to 117 fail the
                // same way as the lower ones.
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_time_limit_red_envelope is invalid. Received: ", tag));
            case 102:
                if ("layout/item_tixian_mount_0".equals(tag)) {
                    return new ItemTixianMountBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_tixian_mount is invalid. Received: ", tag));
            case 103:
                if ("layout/item_withdraw_limit_0".equals(tag)) {
                    return new ItemWithdrawLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_withdraw_limit is invalid. Received: ", tag));
            case 104:
                if ("layout/item_withdraw_record_0".equals(tag)) {
                    return new ItemWithdrawRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_withdraw_record is invalid. Received: ", tag));
            case 105:
                if ("layout/view_caption_in_game_0".equals(tag)) {
                    return new ViewCaptionInGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_caption_in_game is invalid. Received: ", tag));
            case 106:
                if ("layout/view_default_share_0".equals(tag)) {
                    return new ViewDefaultShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_default_share is invalid. Received: ", tag));
            case 107:
                if ("layout/view_empty_0".equals(tag)) {
                    return new ViewEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_empty is invalid. Received: ", tag));
            case 108:
                if ("layout/view_rank_head_0".equals(tag)) {
                    return new ViewRankHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_rank_head is invalid. Received: ", tag));
            case 109:
                if ("layout/view_rank_my_0".equals(tag)) {
                    return new ViewRankMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_rank_my is invalid. Received: ", tag));
            case 110:
                if ("layout/view_share_gift_0".equals(tag)) {
                    return new ViewShareGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_share_gift is invalid. Received: ", tag));
            case 111:
                if ("layout/view_share_honor_0".equals(tag)) {
                    return new ViewShareHonorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_share_honor is invalid. Received: ", tag));
            case 112:
                if ("layout/view_share_invite_0".equals(tag)) {
                    return new ViewShareInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_share_invite is invalid. Received: ", tag));
            // Value 113 is the last number the table keys by a numeric literal. The cases after it
            // belong to the four layouts keyed through R.layout fields, and they are checked the
            // same way.
            case 113:
                if ("layout/view_zp_result_0".equals(tag)) {
                    return new ViewZpResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_zp_result is invalid. Received: ", tag));
            // Cases 114 to 117 have to stay in step with the R.layout-keyed entries in layoutIds
            // and with the last four tags in LayoutIds. The check and the construction work as for
            // every lower number.
            case 114:
                if ("layout/activity_gift_detail_0".equals(tag)) {
                    // The binding class is named with its full package instead of an import; this
                    // behaves the same as the imported classes used in the other cases.
                    return new com.prinovik.popGames.databinding.ActivityGiftDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for activity_gift_detail is invalid. Received: ", tag));
            case 115:
                if ("layout/item_gift_detail_head_img_0".equals(tag)) {
                    return new com.prinovik.popGames.databinding.ItemGiftDetailHeadImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_gift_detail_head_img is invalid. Received: ", tag));
            case 116:
                if ("layout/item_nine_space_lottery_0".equals(tag)) {
                    return new com.prinovik.popGames.databinding.ItemNineSpaceLotteryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for item_nine_space_lottery is invalid. Received: ", tag));
            case 117:
                if ("layout/view_nine_space_lottery_0".equals(tag)) {
                    return new com.prinovik.popGames.databinding.ViewNineSpaceLotteryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatStringObject("The tag for view_nine_space_lottery is invalid. Received: ", tag));
            // Returns null for any other number. Because this method does not check which block
            // the number came from, a direct caller passing a value below 101 also gets null here,
            // even if getDataBinder would handle that value.
            default:
                return null;
        }
    }

    /**
     * Multi-view variant, and it never constructs a binding. It returns null when the array is
     * null or empty, when the layout is not in layoutIds, or when the first view has a tag. It
     * throws only for a handled layout whose first view has no tag, and only views[0] is examined.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Order matters: the null test guards views.length, the length test guards views[0], and
        // the table test runs before getTag, so an unhandled layout never reads a tag. Example: an
        // empty array returns null without any index access.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Same exception type and message as the missing-tag error in the single-view method.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. Returns 0 for a null tag and for
     * any tag missing from LayoutIds.layoutIdByTag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null test comes first, so the map never sees a null key. The assignment inside the
        // condition runs only for a non-null tag, and tmpVal is unboxed only after it has proved
        // non-null.
        if (tag == null || (tmpVal = LayoutIds.layoutIdByTag.get(tag)) == null) {
            // 0 stands for "not found" in both cases, so a caller cannot tell a null tag from an
            // unknown one by the result.
            return 0;
        }
        // The result is the R.layout id, not the internal 1 to 117 number used by getDataBinder.
        return tmpVal.intValue();
    }

    /**
     * Returns the property name stored for a numeric binding id in BrIds. An id without an entry,
     * negative ones included, gives null from SparseArray.get rather than an exception.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return BrIds.brNameById.get(localId);
    }

    /**
     * Lists the other mappers this one depends on. Here there is exactly one, a base adapters
     * mapper from the data binding library, and a new list and a new instance are created on every
     * call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the tag-to-layout table that getLayoutId reads. As a static nested class it is
     * initialized on first use, such as the first getLayoutId call, and not when the outer class
     * loads.
     */
    public static class LayoutIds {
        /**
         * Reverse of the tag check in getDataBinder. It holds the same 117 layouts, keyed by the
         * exact tag literal used in the matching case.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(113);

        static {
            // Each key has the same "layout/<name>_0" form as the literal in the matching case of
            // getDataBinder. This first entry pairs with case 1, and its value is the resource id
            // itself, which getLayoutId returns unchanged.
            layoutIdByTag.put("layout/activity_about_0", Integer.valueOf((int) R.layout.activity_about));
            layoutIdByTag.put("layout/activity_bind_phone_0", Integer.valueOf((int) R.layout.activity_bind_phone));
            layoutIdByTag.put("layout/activity_exchange_detail_0", Integer.valueOf((int) R.layout.activity_exchange_detail));
            layoutIdByTag.put("layout/activity_exchange_history_0", Integer.valueOf((int) R.layout.activity_exchange_history));
            layoutIdByTag.put("layout/activity_feedback_0", Integer.valueOf((int) R.layout.activity_feedback));
            layoutIdByTag.put("layout/activity_game_history_0", Integer.valueOf((int) R.layout.activity_game_history));
            layoutIdByTag.put("layout/activity_game_mathchoose_0", Integer.valueOf((int) R.layout.activity_game_mathchoose));
            layoutIdByTag.put("layout/activity_game_result_share_0", Integer.valueOf((int) R.layout.activity_game_result_share));
            layoutIdByTag.put("layout/activity_game_rule_0", Integer.valueOf((int) R.layout.activity_game_rule));
            layoutIdByTag.put("layout/activity_index_0", Integer.valueOf((int) R.layout.activity_index));
            layoutIdByTag.put("layout/activity_integral_task_0", Integer.valueOf((int) R.layout.activity_integral_task));
            layoutIdByTag.put("layout/activity_login_0", Integer.valueOf((int) R.layout.activity_login));
            layoutIdByTag.put("layout/activity_main_0", Integer.valueOf((int) R.layout.activity_main));
            layoutIdByTag.put("layout/activity_mall_0", Integer.valueOf((int) R.layout.activity_mall));
            layoutIdByTag.put("layout/activity_mapping_0", Integer.valueOf((int) R.layout.activity_mapping));
            layoutIdByTag.put("layout/activity_my_assets_0", Integer.valueOf((int) R.layout.activity_my_assets));
            layoutIdByTag.put("layout/activity_protocol_0", Integer.valueOf((int) R.layout.activity_protocol));
            layoutIdByTag.put("layout/activity_rank_game_0", Integer.valueOf((int) R.layout.activity_rank_game));
            layoutIdByTag.put("layout/activity_rank_integral_reward_0", Integer.valueOf((int) R.layout.activity_rank_integral_reward));
            layoutIdByTag.put("layout/activity_recharge_0", Integer.valueOf((int) R.layout.activity_recharge));
            layoutIdByTag.put("layout/activity_recharge_history_0", Integer.valueOf((int) R.layout.activity_recharge_history));
            layoutIdByTag.put("layout/activity_reward_check_in_0", Integer.valueOf((int) R.layout.activity_reward_check_in));
            layoutIdByTag.put("layout/activity_settings_0", Integer.valueOf((int) R.layout.activity_settings));
            layoutIdByTag.put("layout/activity_share_base_0", Integer.valueOf((int) R.layout.activity_share_base));
            layoutIdByTag.put("layout/activity_shipping_address_0", Integer.valueOf((int) R.layout.activity_shipping_address));
            layoutIdByTag.put("layout/activity_system_message_0", Integer.valueOf((int) R.layout.activity_system_message));
            layoutIdByTag.put("layout/activity_user_info_0", Integer.valueOf((int) R.layout.activity_user_info));
            layoutIdByTag.put("layout/activity_webview_0", Integer.valueOf((int) R.layout.activity_webview));
            layoutIdByTag.put("layout/activity_withdraw_0", Integer.valueOf((int) R.layout.activity_withdraw));
            layoutIdByTag.put("layout/activity_withdraw_record_0", Integer.valueOf((int) R.layout.activity_withdraw_record));
            layoutIdByTag.put("layout/dialog_beans_exchange_0", Integer.valueOf((int) R.layout.dialog_beans_exchange));
            layoutIdByTag.put("layout/dialog_check_in_0", Integer.valueOf((int) R.layout.dialog_check_in));
            layoutIdByTag.put("layout/dialog_check_in_tips_0", Integer.valueOf((int) R.layout.dialog_check_in_tips));
            layoutIdByTag.put("layout/dialog_check_in_v2_0", Integer.valueOf((int) R.layout.dialog_check_in_v2));
            layoutIdByTag.put("layout/dialog_content_default_tips_0", Integer.valueOf((int) R.layout.dialog_content_default_tips));
            layoutIdByTag.put("layout/dialog_content_gift_exchange_0", Integer.valueOf((int) R.layout.dialog_content_gift_exchange));
            layoutIdByTag.put("layout/dialog_content_gift_exchange_history_0", Integer.valueOf((int) R.layout.dialog_content_gift_exchange_history));
            layoutIdByTag.put("layout/dialog_content_gift_shard_exchange_0", Integer.valueOf((int) R.layout.dialog_content_gift_shard_exchange));
            layoutIdByTag.put("layout/dialog_frame_0", Integer.valueOf((int) R.layout.dialog_frame));
            layoutIdByTag.put("layout/dialog_invite_reward_0", Integer.valueOf((int) R.layout.dialog_invite_reward));
            layoutIdByTag.put("layout/dialog_permission_description_0", Integer.valueOf((int) R.layout.dialog_permission_description));
            layoutIdByTag.put("layout/dialog_pick_time_0", Integer.valueOf((int) R.layout.dialog_pick_time));
            layoutIdByTag.put("layout/dialog_receive_reward_0", Integer.valueOf((int) R.layout.dialog_receive_reward));
            layoutIdByTag.put("layout/dialog_recharge_pay_0", Integer.valueOf((int) R.layout.dialog_recharge_pay));
            layoutIdByTag.put("layout/dialog_reward_check_in_apply_0", Integer.valueOf((int) R.layout.dialog_reward_check_in_apply));
            layoutIdByTag.put("layout/dialog_tips_0", Integer.valueOf((int) R.layout.dialog_tips));
            layoutIdByTag.put("layout/dialog_update_0", Integer.valueOf((int) R.layout.dialog_update));
            // Entries keep the order of the dense numbers: this tag belongs to value 48. A HashMap
            // keeps no order, though, so the order written has no effect on lookups.
            layoutIdByTag.put("layout/fragment_game_list_0", Integer.valueOf((int) R.layout.fragment_game_list));
            layoutIdByTag.put("layout/fragment_image_guide_0", Integer.valueOf((int) R.layout.fragment_image_guide));
            layoutIdByTag.put("layout/fragment_index_game_0", Integer.valueOf((int) R.layout.fragment_index_game));
            layoutIdByTag.put("layout/fragment_invite_0", Integer.valueOf((int) R.layout.fragment_invite));
            layoutIdByTag.put("layout/fragment_invite_page_invite_history_0", Integer.valueOf((int) R.layout.fragment_invite_page_invite_history));
            layoutIdByTag.put("layout/fragment_invite_page_money_history_0", Integer.valueOf((int) R.layout.fragment_invite_page_money_history));
            layoutIdByTag.put("layout/fragment_invite_page_money_raiders_0", Integer.valueOf((int) R.layout.fragment_invite_page_money_raiders));
            layoutIdByTag.put("layout/fragment_invite_v2_0", Integer.valueOf((int) R.layout.fragment_invite_v2));
            layoutIdByTag.put("layout/fragment_mall_0", Integer.valueOf((int) R.layout.fragment_mall));
            layoutIdByTag.put("layout/fragment_mine_0", Integer.valueOf((int) R.layout.fragment_mine));
            layoutIdByTag.put("layout/fragment_mine_v2_0", Integer.valueOf((int) R.layout.fragment_mine_v2));
            layoutIdByTag.put("layout/fragment_protocol_0", Integer.valueOf((int) R.layout.fragment_protocol));
            layoutIdByTag.put("layout/fragment_rank_0", Integer.valueOf((int) R.layout.fragment_rank));
            layoutIdByTag.put("layout/fragment_red_envelope_0", Integer.valueOf((int) R.layout.fragment_red_envelope));
            layoutIdByTag.put("layout/fragment_task_0", Integer.valueOf((int) R.layout.fragment_task));
            layoutIdByTag.put("layout/guide_main_index_0", Integer.valueOf((int) R.layout.guide_main_index));
            layoutIdByTag.put("layout/guide_red_envelope_0", Integer.valueOf((int) R.layout.guide_red_envelope));
            layoutIdByTag.put("layout/guide_to_withdraw_0", Integer.valueOf((int) R.layout.guide_to_withdraw));
            layoutIdByTag.put("layout/guide_withdraw_0", Integer.valueOf((int) R.layout.guide_withdraw));
            layoutIdByTag.put("layout/guide_withdraw_back_0", Integer.valueOf((int) R.layout.guide_withdraw_back));
            layoutIdByTag.put("layout/guide_withdraw_select_0", Integer.valueOf((int) R.layout.guide_withdraw_select));
            layoutIdByTag.put("layout/include_app_title_0", Integer.valueOf((int) R.layout.include_app_title));
            layoutIdByTag.put("layout/include_daily_check_0", Integer.valueOf((int) R.layout.include_daily_check));
            layoutIdByTag.put("layout/include_main_announcement_0", Integer.valueOf((int) R.layout.include_main_announcement));
            layoutIdByTag.put("layout/include_user_head_0", Integer.valueOf((int) R.layout.include_user_head));
            layoutIdByTag.put("layout/item_dialog_beans_exchange_0", Integer.valueOf((int) R.layout.item_dialog_beans_exchange));
            layoutIdByTag.put("layout/item_dialog_gift_exchange_history_0", Integer.valueOf((int) R.layout.item_dialog_gift_exchange_history));
            layoutIdByTag.put("layout/item_dialog_gift_shard_exchange_0", Integer.valueOf((int) R.layout.item_dialog_gift_shard_exchange));
            layoutIdByTag.put("layout/item_friend_head_0", Integer.valueOf((int) R.layout.item_friend_head));
            layoutIdByTag.put("layout/item_game_announcement_0", Integer.valueOf((int) R.layout.item_game_announcement));
            layoutIdByTag.put("layout/item_game_history_0", Integer.valueOf((int) R.layout.item_game_history));
            layoutIdByTag.put("layout/item_game_rule_0", Integer.valueOf((int) R.layout.item_game_rule));
            layoutIdByTag.put("layout/item_gift_0", Integer.valueOf((int) R.layout.item_gift));
            layoutIdByTag.put("layout/item_invite_friend_0", Integer.valueOf((int) R.layout.item_invite_friend));
            layoutIdByTag.put("layout/item_invite_friend_head_0", Integer.valueOf((int) R.layout.item_invite_friend_head));
            layoutIdByTag.put("layout/item_invite_friend_null_0", Integer.valueOf((int) R.layout.item_invite_friend_null));
            layoutIdByTag.put("layout/item_invite_page_invite_history_0", Integer.valueOf((int) R.layout.item_invite_page_invite_history));
            layoutIdByTag.put("layout/item_invite_page_money_history_0", Integer.valueOf((int) R.layout.item_invite_page_money_history));
            layoutIdByTag.put("layout/item_main_game_announcement_0", Integer.valueOf((int) R.layout.item_main_game_announcement));
            layoutIdByTag.put("layout/item_main_game_list_0", Integer.valueOf((int) R.layout.item_main_game_list));
            layoutIdByTag.put("layout/item_mapping_reward_0", Integer.valueOf((int) R.layout.item_mapping_reward));
            layoutIdByTag.put("layout/item_match_choose_content_0", Integer.valueOf((int) R.layout.item_match_choose_content));
            layoutIdByTag.put("layout/item_match_choose_head_0", Integer.valueOf((int) R.layout.item_match_choose_head));
            layoutIdByTag.put("layout/item_match_choose_title_0", Integer.valueOf((int) R.layout.item_match_choose_title));
            layoutIdByTag.put("layout/item_my_assets_gold_record_0", Integer.valueOf((int) R.layout.item_my_assets_gold_record));
            layoutIdByTag.put("layout/item_rank_content_0", Integer.valueOf((int) R.layout.item_rank_content));
            layoutIdByTag.put("layout/item_rank_head_0", Integer.valueOf((int) R.layout.item_rank_head));
            layoutIdByTag.put("layout/item_rank_in_game_0", Integer.valueOf((int) R.layout.item_rank_in_game));
            layoutIdByTag.put("layout/item_recharge_history_0", Integer.valueOf((int) R.layout.item_recharge_history));
            layoutIdByTag.put("layout/item_recharge_list_0", Integer.valueOf((int) R.layout.item_recharge_list));
            layoutIdByTag.put("layout/item_red_envelope_or_gift_title_0", Integer.valueOf((int) R.layout.item_red_envelope_or_gift_title));
            layoutIdByTag.put("layout/item_robot_in_game_0", Integer.valueOf((int) R.layout.item_robot_in_game));
            // This tag belongs to value 100, checked in the second block of getDataBinder, while
            // the next one belongs to value 101 in internalGetViewDataBinder0. The map has no
            // notion of these blocks.
            layoutIdByTag.put("layout/item_task_list_0", Integer.valueOf((int) R.layout.item_task_list));
            layoutIdByTag.put("layout/item_time_limit_red_envelope_0", Integer.valueOf((int) R.layout.item_time_limit_red_envelope));
            layoutIdByTag.put("layout/item_tixian_mount_0", Integer.valueOf((int) R.layout.item_tixian_mount));
            layoutIdByTag.put("layout/item_withdraw_limit_0", Integer.valueOf((int) R.layout.item_withdraw_limit));
            layoutIdByTag.put("layout/item_withdraw_record_0", Integer.valueOf((int) R.layout.item_withdraw_record));
            layoutIdByTag.put("layout/view_caption_in_game_0", Integer.valueOf((int) R.layout.view_caption_in_game));
            layoutIdByTag.put("layout/view_default_share_0", Integer.valueOf((int) R.layout.view_default_share));
            layoutIdByTag.put("layout/view_empty_0", Integer.valueOf((int) R.layout.view_empty));
            layoutIdByTag.put("layout/view_rank_head_0", Integer.valueOf((int) R.layout.view_rank_head));
            layoutIdByTag.put("layout/view_rank_my_0", Integer.valueOf((int) R.layout.view_rank_my));
            layoutIdByTag.put("layout/view_share_gift_0", Integer.valueOf((int) R.layout.view_share_gift));
            layoutIdByTag.put("layout/view_share_honor_0", Integer.valueOf((int) R.layout.view_share_honor));
            layoutIdByTag.put("layout/view_share_invite_0", Integer.valueOf((int) R.layout.view_share_invite));
            layoutIdByTag.put("layout/view_zp_result_0", Integer.valueOf((int) R.layout.view_zp_result));
            // The last four entries pair with values 114 to 117, which layoutIds keys through
            // R.layout fields.
            layoutIdByTag.put("layout/activity_gift_detail_0", Integer.valueOf((int) R.layout.activity_gift_detail));
            layoutIdByTag.put("layout/item_gift_detail_head_img_0", Integer.valueOf((int) R.layout.item_gift_detail_head_img));
            layoutIdByTag.put("layout/item_nine_space_lottery_0", Integer.valueOf((int) R.layout.item_nine_space_lottery));
            // The map ends with 117 entries, one for each case across getDataBinder and
            // internalGetViewDataBinder0. A duplicate tag would replace the earlier value, so each
            // tag appears once.
            layoutIdByTag.put("layout/view_nine_space_lottery_0", Integer.valueOf((int) R.layout.view_nine_space_lottery));
        }
    }

    /**
     * Holder for the id-to-name table that convertBrIdToString reads. Like LayoutIds, it is
     * initialized on first use and not with the outer class.
     */
    public static class BrIds {
        /**
         * Holds ids 0 to 71, seventy-two names. The capacity of 73 is only the initial size and
         * sets no limit on the keys.
         */
        public static final SparseArray<String> brNameById = new SparseArray<>(73);

        static {
            // Id 0 has an entry, so convertBrIdToString(0) returns "_all" rather than null.
            brNameById.put(0, "_all");
            brNameById.put(1, "msg");
            brNameById.put(2, "data");
            brNameById.put(3, "bonus");
            brNameById.put(4, "confirmText");
            brNameById.put(5, "type");
            brNameById.put(6, "showCheckBox");
            brNameById.put(7, "gameitem");
            brNameById.put(8, "price");
            brNameById.put(9, "record");
            brNameById.put(10, "rank3Str");
            brNameById.put(11, "text");
            // Names are returned exactly as stored. Mixed forms such as this underscore name next
            // to camel-case ones are not normalized here.
            brNameById.put(12, "member_gold");
            brNameById.put(13, "qqStr");
            brNameById.put(14, "cash");
            brNameById.put(15, "day");
            brNameById.put(16, "bean");
            brNameById.put(17, "isGame");
            brNameById.put(18, "selectedPage");
            brNameById.put(19, "item");
            brNameById.put(20, "gameItem");
            brNameById.put(21, "todayGold");
            brNameById.put(22, "count");
            brNameById.put(23, "birth");
            brNameById.put(24, "list");
            brNameById.put(25, "cancelStr");
            brNameById.put(26, "allMoney");
            brNameById.put(27, "str");
            brNameById.put(28, "titleStr");
            brNameById.put(29, "phoneNumber");
            brNameById.put(30, "isShowBg");
            brNameById.put(31, "isShowUser");
            brNameById.put(32, "member_integral");
            brNameById.put(33, "hint");
            brNameById.put(34, "name");
            brNameById.put(35, "gameList");
            brNameById.put(36, "gameMode");
            brNameById.put(37, "taskNotice");
            brNameById.put(38, "status");
            brNameById.put(39, "checkBoxText");
            brNameById.put(40, "img");
            brNameById.put(41, "giftName");
            brNameById.put(42, "gold_coin");
            brNameById.put(43, "goldRecordBean");
            brNameById.put(44, "title");
            brNameById.put(45, "isShowClose");
            brNameById.put(46, "content");
            brNameById.put(47, "giftImg");
            brNameById.put(48, "cancelText");
            brNameById.put(49, "imageUrl");
            brNameById.put(50, "today");
            brNameById.put(51, "isSelected");
            brNameById.put(52, "messageNotice");
            brNameById.put(53, "rank1Str");
            brNameById.put(54, "isCompleted");
            brNameById.put(55, "mine");
            brNameById.put(56, "moneyStr");
            brNameById.put(57, "msg2");
            // Ids 57 and 58 hold "msg2" and "msg1", so the numeric order of ids does not follow
            // the text of the names. Each id must be looked up, not derived.
            brNameById.put(58, "msg1");
            brNameById.put(59, "confirmStr");
            brNameById.put(60, "match");
            brNameById.put(61, "userName");
            brNameById.put(62, "userId");
            brNameById.put(63, "itemCount");
            brNameById.put(64, "member_rmb");
            brNameById.put(65, "isSingle");
            brNameById.put(66, "rank2Str");
            brNameById.put(67, "isHideGold");
            brNameById.put(68, "user");
            brNameById.put(69, "age");
            brNameById.put(70, "view_count");
            // Last entry: 71 is the highest id, so convertBrIdToString returns null for 72 and
            // above.
            brNameById.put(71, "subContent");
        }
    }
}
