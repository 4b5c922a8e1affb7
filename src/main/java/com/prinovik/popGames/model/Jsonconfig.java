/*
 * Groups several game settings: three lists of match, ladder award and promotion config beans, and
 * seven String fields such as unit, round_limit_count and several award and task texts. All
 * members are plain getter and setter pairs. Values that look numeric, such as round_limit_count,
 * stay Strings, so readers must parse them and handle null or non-numeric text.
 */
package com.prinovik.popGames.model;

import com.prinovik.popGames.bean.MatchListBean;
import com.prinovik.popGames.bean.LadderAwardBean;
import com.prinovik.popGames.bean.PromotionGameConfigBean;
import java.io.Serializable;
import java.util.List;

public class Jsonconfig implements Serializable {



    public void setMatch_list(List<MatchListBean> match_list) {
        this.match_list = match_list;
    }

    public List<MatchListBean> getMatch_list() {
        return match_list;
    }

    /**
     * Each of the three lists is stored and returned by reference and starts null.
     */
    private List<MatchListBean> match_list;

    public void setLadderAward(List<LadderAwardBean> ladderAward) {
        this.ladderAward = ladderAward;
    }

    public List<LadderAwardBean> getLadderAward() {
        return ladderAward;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * ladderAward is spelled in camelCase, unlike the other fields; for Java serialization, the
     * field name as written is part of the stored form.
     */
    private List<LadderAwardBean> ladderAward;
    private String unit;

    public void setPromotion_award(String promotion_award) {
        this.promotion_award = promotion_award;
    }

    public String getPromotion_award() {
        return promotion_award;
    }

    public void setProps_award(String props_award) {
        this.props_award = props_award;
    }

    public String getProps_award() {
        return props_award;
    }

    public void setShare_task(String share_task) {
        this.share_task = share_task;
    }

    public String getShare_task() {
        return share_task;
    }

    public void setPromotion_list(List<PromotionGameConfigBean> promotion_list) {
        this.promotion_list = promotion_list;
    }

    public List<PromotionGameConfigBean> getPromotion_list() {
        return promotion_list;
    }

    /**
     * Takes a String, while round_limit in LadderInfo and MatchCount is an int; converting with
     * Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    public void setRound_limit_count(String round_limit_count) {
        this.round_limit_count = round_limit_count;
    }

    public String getRound_limit_count() {
        return round_limit_count;
    }

    /**
     * Holds PromotionGameConfigBean items, not the Promotion_list items that Game keeps under the
     * same name.
     */
    private List<PromotionGameConfigBean> promotion_list;

    public void setGame_reward(String game_reward) {
        this.game_reward = game_reward;
    }

    public String getGame_reward() {
        return game_reward;
    }

    public void setMatch_award(String match_award) {
        this.match_award = match_award;
    }

    public String getMatch_award() {
        return match_award;
    }

    /**
     * All these Strings start null and are passed through unchanged, with no trimming or
     * validation.
     */
    private String round_limit_count;
    private String game_reward;
    private String match_award;
    private String promotion_award;
    private String props_award;
    private String share_task;
}
