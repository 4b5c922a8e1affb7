/*
 * Translates between layout resource ids, view tag strings and binding classes for Android data
 * binding across 41 layouts. getDataBinder takes a layout id and an inflated root view, checks
 * that the view's tag is exactly "layout/<layout name>_0" for that id, and wraps the view in a new
 * binding object. getLayoutId maps such a tag string back to its layout id, so any tag one method
 * accepts gives an id the other accepts. convertBrIdToString looks up a numeric id by position in
 * the fixed name table held by InnerBrLookup. No instance state is kept, so calls can come in any
 * order and every instance answers alike.
 */
package android.databinding;

import android.view.View;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ExchangeItemBinding;
import com.prinovik.popGames.databinding.ExchangeLayoutBinding;
import com.prinovik.popGames.databinding.FightinfoItemBinding;
import com.prinovik.popGames.databinding.FragmentExchangeMallBinding;
import com.prinovik.popGames.databinding.FragmentFightBinding;
import com.prinovik.popGames.databinding.FragmentGameBinding;
import com.prinovik.popGames.databinding.FragmentMatchChooseBinding;
import com.prinovik.popGames.databinding.FragmentPersonalBinding;
import com.prinovik.popGames.databinding.FragmentRankBinding;
import com.prinovik.popGames.databinding.FragmentRechargeBinding;
import com.prinovik.popGames.databinding.FragmentSettingsBinding;
import com.prinovik.popGames.databinding.FragmentTixianBinding;
import com.prinovik.popGames.databinding.FragmentUserinfoBinding;
import com.prinovik.popGames.databinding.GameinfoItemBinding;
import com.prinovik.popGames.databinding.GloryItemBinding;
import com.prinovik.popGames.databinding.HistoryItemBinding;
import com.prinovik.popGames.databinding.IncludeDailyCheckBinding;
import com.prinovik.popGames.databinding.IncludeHeadBinding;
import com.prinovik.popGames.databinding.ItemRechargeListBinding;
import com.prinovik.popGames.databinding.ItemSoloGameBinding;
import com.prinovik.popGames.databinding.LadderRewardLayoutBinding;
import com.prinovik.popGames.databinding.MainGameItemBinding;
import com.prinovik.popGames.databinding.MatchBinding;
import com.prinovik.popGames.databinding.MatchItem2Binding;
import com.prinovik.popGames.databinding.MatchItem3Binding;
import com.prinovik.popGames.databinding.MatchItemBinding;
import com.prinovik.popGames.databinding.MeLayoutBinding;
import com.prinovik.popGames.databinding.PopupWindowDailyCheckInBinding;
import com.prinovik.popGames.databinding.RankHeadBinding;
import com.prinovik.popGames.databinding.RankHeadItemBinding;
import com.prinovik.popGames.databinding.RankItemBinding;
import com.prinovik.popGames.databinding.RankItemMeBinding;
import com.prinovik.popGames.databinding.RankLayoutBinding;
import com.prinovik.popGames.databinding.RechargeBinding;
import com.prinovik.popGames.databinding.RechargeDialogBinding;
import com.prinovik.popGames.databinding.RechargeItemBinding;
import com.prinovik.popGames.databinding.TipsLayoutBinding;
import com.prinovik.popGames.databinding.TixianBinding;
import com.prinovik.popGames.databinding.ZhuanpanBinding;
import com.prinovik.popGames.databinding.ZhuanpanItemBinding;
import com.prinovik.popGames.databinding.ZpResultBinding;

/**
 * Holds no fields of its own: every answer comes from the switch tables below and from the static
 * array in InnerBrLookup. Adding a layout means adding a case to both getDataBinder and
 * getLayoutId with the same tag string; otherwise the two directions stop agreeing.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Nothing needs setting up, because all lookups read constants or static data.
   */
  public DataBinderMapperImpl() {
  }
  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case compares the view's tag with exactly one expected string, so a view inflated from
    // a different layout is caught here rather than being bound to the wrong fields.
    switch(layoutId) {
      case R.layout.exchange_item:  {
        // The tag is read once into a local, so the null check and the string comparison below
        // test the same object.
        final Object tag = view.getTag();
        // A view with no tag cannot be matched to any layout, so this fails at once rather than
        // building a binding over an unknown view.
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        // equals is called on the string literal, not on the tag, so a tag that is not a String
        // simply fails the comparison instead of throwing ClassCastException. For example, a tag
        // of "layout/exchange_item_1" is rejected, and the message includes the value that was
        // received.
        if(!"layout/exchange_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for exchange_item is invalid. Received: " + tag);
        }
        // Reached only after both checks pass, so the constructor always receives a view tagged
        // for this exact layout.
        return new ExchangeItemBinding(bindingComponent, view);
      }
      case R.layout.exchange_layout:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/exchange_layout_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for exchange_layout is invalid. Received: " + tag);
        }
        return new ExchangeLayoutBinding(bindingComponent, view);
      }
      case R.layout.fightinfo_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fightinfo_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fightinfo_item is invalid. Received: " + tag);
        }
        return new FightinfoItemBinding(bindingComponent, view);
      }
      case R.layout.fragment_exchange_mall:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_exchange_mall_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_exchange_mall is invalid. Received: " + tag);
        }
        return new FragmentExchangeMallBinding(bindingComponent, view);
      }
      // Comparison is exact and case-sensitive: "layout/Fragment_fight_0" or a tag with trailing
      // spaces fails with IllegalArgumentException here.
      case R.layout.fragment_fight:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_fight_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_fight is invalid. Received: " + tag);
        }
        return new FragmentFightBinding(bindingComponent, view);
      }
      case R.layout.fragment_game:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_game_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        return new FragmentGameBinding(bindingComponent, view);
      }
      case R.layout.fragment_match_choose:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_match_choose_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_match_choose is invalid. Received: " + tag);
        }
        return new FragmentMatchChooseBinding(bindingComponent, view);
      }
      case R.layout.fragment_personal:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_personal_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        return new FragmentPersonalBinding(bindingComponent, view);
      }
      case R.layout.fragment_rank:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_rank_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        return new FragmentRankBinding(bindingComponent, view);
      }
      case R.layout.fragment_recharge:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_recharge_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        return new FragmentRechargeBinding(bindingComponent, view);
      }
      case R.layout.fragment_settings:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_settings_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        return new FragmentSettingsBinding(bindingComponent, view);
      }
      // This layout's tag ends in "fragment_tixian_0", unlike the separate tixian layout further
      // down. Because equals needs the whole string to match, each of the two is accepted only
      // under its own tag.
      case R.layout.fragment_tixian:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_tixian_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_tixian is invalid. Received: " + tag);
        }
        return new FragmentTixianBinding(bindingComponent, view);
      }
      case R.layout.fragment_userinfo:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_userinfo_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
        }
        return new FragmentUserinfoBinding(bindingComponent, view);
      }
      case R.layout.gameinfo_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/gameinfo_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for gameinfo_item is invalid. Received: " + tag);
        }
        return new GameinfoItemBinding(bindingComponent, view);
      }
      case R.layout.glory_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/glory_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for glory_item is invalid. Received: " + tag);
        }
        return new GloryItemBinding(bindingComponent, view);
      }
      case R.layout.history_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/history_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
        }
        return new HistoryItemBinding(bindingComponent, view);
      }
      // The view passed here must be the root of this layout itself. The tag is read from that one
      // view only, and no child views are searched.
      case R.layout.include_daily_check:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/include_daily_check_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for include_daily_check is invalid. Received: " + tag);
        }
        return new IncludeDailyCheckBinding(bindingComponent, view);
      }
      case R.layout.include_head:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/include_head_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for include_head is invalid. Received: " + tag);
        }
        return new IncludeHeadBinding(bindingComponent, view);
      }
      case R.layout.item_recharge_list:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/item_recharge_list_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
        }
        return new ItemRechargeListBinding(bindingComponent, view);
      }
      case R.layout.item_solo_game:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/item_solo_game_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for item_solo_game is invalid. Received: " + tag);
        }
        return new ItemSoloGameBinding(bindingComponent, view);
      }
      case R.layout.ladder_reward_layout:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/ladder_reward_layout_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for ladder_reward_layout is invalid. Received: " + tag);
        }
        return new LadderRewardLayoutBinding(bindingComponent, view);
      }
      case R.layout.main_game_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/main_game_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for main_game_item is invalid. Received: " + tag);
        }
        return new MainGameItemBinding(bindingComponent, view);
      }
      // The tag must equal "layout/match_0" in full, so a view tagged "layout/match_item_0" is
      // refused here even though the two share a prefix.
      case R.layout.match:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/match_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for match is invalid. Received: " + tag);
        }
        return new MatchBinding(bindingComponent, view);
      }
      case R.layout.match_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/match_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for match_item is invalid. Received: " + tag);
        }
        return new MatchItemBinding(bindingComponent, view);
      }
      // match_item2 and match_item3 are separate layouts with their own binding classes. The digit
      // is part of the tag, so a view from one of them never passes the other's check.
      case R.layout.match_item2:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/match_item2_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for match_item2 is invalid. Received: " + tag);
        }
        return new MatchItem2Binding(bindingComponent, view);
      }
      case R.layout.match_item3:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/match_item3_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for match_item3 is invalid. Received: " + tag);
        }
        return new MatchItem3Binding(bindingComponent, view);
      }
      case R.layout.me_layout:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/me_layout_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for me_layout is invalid. Received: " + tag);
        }
        return new MeLayoutBinding(bindingComponent, view);
      }
      case R.layout.popup_window_daily_check_in:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/popup_window_daily_check_in_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for popup_window_daily_check_in is invalid. Received: " + tag);
        }
        return new PopupWindowDailyCheckInBinding(bindingComponent, view);
      }
      // rank_head and rank_head_item differ only by a suffix. Exact equality keeps a
      // rank_head_item view from being bound as a RankHeadBinding.
      case R.layout.rank_head:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/rank_head_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for rank_head is invalid. Received: " + tag);
        }
        return new RankHeadBinding(bindingComponent, view);
      }
      case R.layout.rank_head_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/rank_head_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for rank_head_item is invalid. Received: " + tag);
        }
        return new RankHeadItemBinding(bindingComponent, view);
      }
      case R.layout.rank_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/rank_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for rank_item is invalid. Received: " + tag);
        }
        return new RankItemBinding(bindingComponent, view);
      }
      case R.layout.rank_item_me:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/rank_item_me_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for rank_item_me is invalid. Received: " + tag);
        }
        return new RankItemMeBinding(bindingComponent, view);
      }
      case R.layout.rank_layout:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/rank_layout_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for rank_layout is invalid. Received: " + tag);
        }
        return new RankLayoutBinding(bindingComponent, view);
      }
      // The plain recharge layout is distinct from recharge_dialog, recharge_item,
      // item_recharge_list and fragment_recharge. Each of these has its own case and its own
      // expected tag.
      case R.layout.recharge:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/recharge_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for recharge is invalid. Received: " + tag);
        }
        return new RechargeBinding(bindingComponent, view);
      }
      case R.layout.recharge_dialog:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/recharge_dialog_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for recharge_dialog is invalid. Received: " + tag);
        }
        return new RechargeDialogBinding(bindingComponent, view);
      }
      case R.layout.recharge_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/recharge_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for recharge_item is invalid. Received: " + tag);
        }
        return new RechargeItemBinding(bindingComponent, view);
      }
      case R.layout.tips_layout:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/tips_layout_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for tips_layout is invalid. Received: " + tag);
        }
        return new TipsLayoutBinding(bindingComponent, view);
      }
      case R.layout.tixian:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/tixian_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for tixian is invalid. Received: " + tag);
        }
        return new TixianBinding(bindingComponent, view);
      }
      // zhuanpan and zhuanpan_item each need their own exact tag. Passing the item's view with the
      // zhuanpan layout id throws IllegalArgumentException rather than returning null.
      case R.layout.zhuanpan:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/zhuanpan_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for zhuanpan is invalid. Received: " + tag);
        }
        return new ZhuanpanBinding(bindingComponent, view);
      }
      case R.layout.zhuanpan_item:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/zhuanpan_item_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for zhuanpan_item is invalid. Received: " + tag);
        }
        return new ZhuanpanItemBinding(bindingComponent, view);
      }
      // This is the last listed layout. An id matching none of the cases skips every tag check and
      // reaches the null return below.
      case R.layout.zp_result:  {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if(!"layout/zp_result_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for zp_result is invalid. Received: " + tag);
        }
        return new ZpResultBinding(bindingComponent, view);
      }
    }
    // Unknown ids return null instead of throwing, so a caller has to test for null. An id of 0,
    // which getLayoutId returns for unknown tags, lands here because 0 is never a valid Android
    // resource id.
    return null;
  }
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // Needed before the switch, because switching on a null String throws NullPointerException in
    // Java. A null tag therefore gives 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    // A string switch matches by full equality, so the order of these cases has no effect on the
    // result even though it differs from the order in getDataBinder. For example, "layout/match_0"
    // gives R.layout.match, while "layout/match" without the suffix gives 0.
    switch(tag) {
      case "layout/zhuanpan_item_0":
        return R.layout.zhuanpan_item;
      case "layout/main_game_item_0":
        return R.layout.main_game_item;
      case "layout/zp_result_0":
        return R.layout.zp_result;
      case "layout/rank_head_item_0":
        return R.layout.rank_head_item;
      case "layout/tips_layout_0":
        return R.layout.tips_layout;
      case "layout/match_item_0":
        return R.layout.match_item;
      case "layout/zhuanpan_0":
        return R.layout.zhuanpan;
      case "layout/recharge_item_0":
        return R.layout.recharge_item;
      case "layout/ladder_reward_layout_0":
        return R.layout.ladder_reward_layout;
      case "layout/glory_item_0":
        return R.layout.glory_item;
      // Every key here ends in "_0", the same suffix getDataBinder demands. A tag using any other
      // suffix, such as "_1", maps to no layout.
      case "layout/fragment_match_choose_0":
        return R.layout.fragment_match_choose;
      case "layout/fragment_game_0":
        return R.layout.fragment_game;
      case "layout/rank_layout_0":
        return R.layout.rank_layout;
      case "layout/rank_item_me_0":
        return R.layout.rank_item_me;
      case "layout/fragment_userinfo_0":
        return R.layout.fragment_userinfo;
      case "layout/fragment_rank_0":
        return R.layout.fragment_rank;
      case "layout/gameinfo_item_0":
        return R.layout.gameinfo_item;
      case "layout/fragment_recharge_0":
        return R.layout.fragment_recharge;
      case "layout/include_head_0":
        return R.layout.include_head;
      case "layout/match_0":
        return R.layout.match;
      case "layout/fragment_tixian_0":
        return R.layout.fragment_tixian;
      case "layout/history_item_0":
        return R.layout.history_item;
      case "layout/item_solo_game_0":
        return R.layout.item_solo_game;
      case "layout/fightinfo_item_0":
        return R.layout.fightinfo_item;
      case "layout/exchange_item_0":
        return R.layout.exchange_item;
      case "layout/recharge_dialog_0":
        return R.layout.recharge_dialog;
      // "layout/tixian_0" and "layout/fragment_tixian_0" are different keys and give two different
      // layout ids.
      case "layout/tixian_0":
        return R.layout.tixian;
      case "layout/rank_head_0":
        return R.layout.rank_head;
      case "layout/rank_item_0":
        return R.layout.rank_item;
      case "layout/fragment_settings_0":
        return R.layout.fragment_settings;
      case "layout/me_layout_0":
        return R.layout.me_layout;
      case "layout/popup_window_daily_check_in_0":
        return R.layout.popup_window_daily_check_in;
      case "layout/item_recharge_list_0":
        return R.layout.item_recharge_list;
      case "layout/recharge_0":
        return R.layout.recharge;
      case "layout/exchange_layout_0":
        return R.layout.exchange_layout;
      case "layout/fragment_exchange_mall_0":
        return R.layout.fragment_exchange_mall;
      case "layout/include_daily_check_0":
        return R.layout.include_daily_check;
      case "layout/fragment_personal_0":
        return R.layout.fragment_personal;
      case "layout/fragment_fight_0":
        return R.layout.fragment_fight;
      // Tags that differ only by a digit, such as match_item2 and match_item3, map to distinct
      // ids, and plain "layout/match_item_0" maps to a third.
      case "layout/match_item2_0":
        return R.layout.match_item2;
      case "layout/match_item3_0":
        return R.layout.match_item3;
    }
    // 0 means the tag is not a known layout tag. It is not a valid resource id, so getDataBinder
    // returns null for it rather than binding anything.
    return 0;
  }
  @Override
  public String convertBrIdToString(int id) {
    // Both ends are checked so an out-of-range id gives null instead of
    // ArrayIndexOutOfBoundsException. With 40 names, 0 gives "_all", 39 gives "zplist", and both
    // 40 and -1 give null.
    if(id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Reached only for 0 <= id < sKeys.length, so the index is always in range.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * The names sit in a nested static class, so the array is built only when sKeys is first read,
   * by convertBrIdToString, and not when the mapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Each entry's index is the id convertBrIdToString accepts, so reordering, inserting or
     * removing a name changes which string every later id returns. The entries are in ascending
     * Java string order with "_all" at index 0, so a name added in sorted position shifts all the
     * names after it by one.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"age"
      ,"bonus"
      ,"cancelText"
      ,"canclick"
      ,"content"
      ,"count"
      ,"data"
      ,"day"
      ,"gameid"
      ,"gameitem"
      ,"index"
      ,"last"
      ,"list"
      ,"matchdata"
      ,"max_continuous_win"
      ,"member_gold"
      ,"member_integral"
      ,"member_rmb"
      ,"number"
      ,"okText"
      ,"position"
      ,"price"
      ,"record"
      ,"rmb_rank"
      ,"starcount"
      ,"title"
      ,"today"
      ,"total_rmb"
      ,"total_round"
      ,"type"
      ,"user"
      ,"value"
      ,"value1"
      ,"value2"
      ,"view_count"
      ,"week_rmb"
      ,"win_round_rank"
      ,"zp"
      ,"zplist"};
  }
}
