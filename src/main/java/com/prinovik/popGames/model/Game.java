/*
 * Describes one game's settings: ladder tiers, match types, props, a wheel config array with its
 * cost, share texts and images, a nested Jsonconfig, a promotion list, season bounds and number,
 * and several int timings and costs. Every member is a private field with a paired getter and
 * setter. Nothing is computed or validated, so any relation between fields is left to the callers
 * that fill and read them.
 */
package com.prinovik.popGames.model;

import com.prinovik.popGames.bean.PropItemBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Game implements Serializable {


    /**
     * The ArrayList-typed fields need ArrayList arguments in their setters, unlike the List-typed
     * fields below.
     */
    private ArrayList<LadderGameConfig> ladder_config;
    private ArrayList<Match_type> match_type;
    private List<PropItemBean> props_list;
    /**
     * The array is stored and returned by reference, so writing to an element of the returned
     * array changes this Game's config.
     */
    private String[] wheel_config;
    private List<String> share_list;
    private List<String> share_img;
    /**
     * Nested settings object that is null until set, so a caller reaching into its lists must
     * check both the object and each list.
     */
    private Jsonconfig jsonconfig;
    private String name;
    /**
     * The int fields read 0 when unset, so a cost of 0 and a missing cost look the same.
     */
    private int match_cost;

    public ArrayList<Match_type> getMatch_type() {
        return match_type;
    }

    public void setMatch_type(ArrayList<Match_type> match_type) {
        this.match_type = match_type;
    }

    public List<Promotion_list> getPromotion_list() {
        return promotion_list;
    }

    public void setPromotion_list(List<Promotion_list> promotion_list) {
        this.promotion_list = promotion_list;
    }

    /**
     * Holds Promotion_list items, a different type from the PromotionGameConfigBean items that
     * Jsonconfig keeps under the same field name.
     */
    private List<Promotion_list> promotion_list;

    /**
     * The season bounds are Strings and are never parsed here, so comparing or ordering them needs
     * parsing by the caller first.
     */
    private String ladder_season_end;
    private String ladder_season_start;
    private int wheel_cost;

    public int getWheel_cost() {
        return wheel_cost;
    }

    public void setWheel_cost(int wheel_cost) {
        this.wheel_cost = wheel_cost;
    }

    public String[] getWheel_config() {
        return wheel_config;
    }

    public void setWheel_config(String[] wheel_config) {
        this.wheel_config = wheel_config;
    }

    public void setLadder_season_start(String ladder_season_start) {
        this.ladder_season_start = ladder_season_start;
    }

    public String getLadder_season_start() {
        return ladder_season_start;
    }

    public void setMatch_cost(int match_cost) {
        this.match_cost = match_cost;
    }

    public int getMatch_cost() {
        return match_cost;
    }

    public void setIntroduce_time(int introduce_time) {
        this.introduce_time = introduce_time;
    }

    public int getIntroduce_time() {
        return introduce_time;
    }

    private int introduce_time;

    public void setLadder_season(int ladder_season) {
        this.ladder_season = ladder_season;
    }

    public int getLadder_season() {
        return ladder_season;
    }

    /**
     * An int season number kept apart from the two String bounds; no code ties them together.
     */
    private int ladder_season;


    public void setLadder_config(ArrayList<LadderGameConfig> ladder_config) {
        this.ladder_config = ladder_config;
    }

    public ArrayList<LadderGameConfig> getLadder_config() {
        return ladder_config;
    }

    public void setLadder_season_end(String ladder_season_end) {
        this.ladder_season_end = ladder_season_end;
    }

    public String getLadder_season_end() {
        return ladder_season_end;
    }

    public void setProps_list(List<PropItemBean> props_list) {
        this.props_list = props_list;
    }

    public List<PropItemBean> getProps_list() {
        return props_list;
    }

    public void setShare_list(List<String> share_list) {
        this.share_list = share_list;
    }

    public List<String> getShare_list() {
        return share_list;
    }

    public void setGame_time(int game_time) {
        this.game_time = game_time;
    }

    public int getGame_time() {
        return game_time;
    }

    private int game_time;


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public void setShare_img(List<String> share_img) {
        this.share_img = share_img;
    }

    public List<String> getShare_img() {
        return share_img;
    }


    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }


    /**
     * Reads 0 when never set.
     */
    private int id;

    public void setJsonconfig(Jsonconfig jsonconfig) {
        this.jsonconfig = jsonconfig;
    }

    public Jsonconfig getJsonconfig() {
        return jsonconfig;
    }

    /**
     * strategy and ladder_banner are free Strings with no format checks.
     */
    private String strategy;

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getStrategy() {
        return strategy;
    }

    private String ladder_banner;

    public void setLadder_banner(String ladder_banner) {
        this.ladder_banner = ladder_banner;
    }

    public String getLadder_banner() {
        return ladder_banner;
    }
}
