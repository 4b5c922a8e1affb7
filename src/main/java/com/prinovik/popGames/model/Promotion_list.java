/*
 * Serializable bean describing a competition entry, holding schedule, counts, links and cost as
 * independent fields with plain getters and setters. No value is validated or derived: times
 * arrive as ints or, for the start time, as an unparsed string, so any conversion to dates or
 * durations happens in the code that reads them. Ints default to 0 and strings to null until a
 * setter runs.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class Promotion_list implements Serializable {
    private int  game_type;//比赛类型
    private String  game_start_time;//游戏开始时间
    private String  name;//比赛名称
    private int  count;//比赛数量
    private int  interval_time;//阶段准备时间
    private int  round;//回合数
    private String  rules_link;//规则链接
    private int  id;
    /**
     * The class keeps key and id as separate fields and never derives one from the other.
     */
    private int 	key;
    private String icon;
    private int  game_time;//游戏比赛时间
    /**
     * Like the commented time fields, free_time, pet_free_time and introduce_time are bare ints
     * whose unit this class does not fix.
     */
    private int  free_time;
    private int  pet_free_time;
    private int  introduce_time;
    /**
     * match_cost is an int, so a cost with a fractional part cannot be held here, and it reads as
     * 0 when never set.
     */
    private int match_cost;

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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setFree_time(int free_time) {
        this.free_time = free_time;
    }

    public int getFree_time() {
        return free_time;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setInterval_time(int interval_time) {
        this.interval_time = interval_time;
    }

    public int getInterval_time() {
        return interval_time;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getRound() {
        return round;
    }

    public void setPet_free_time(int pet_free_time) {
        this.pet_free_time = pet_free_time;
    }

    public int getPet_free_time() {
        return pet_free_time;
    }

    public void setGame_time(int game_time) {
        this.game_time = game_time;
    }

    public int getGame_time() {
        return game_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRules_link(String rules_link) {
        this.rules_link = rules_link;
    }

    public String getRules_link() {
        return rules_link;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setGame_start_time(String game_start_time) {
        this.game_start_time = game_start_time;
    }

    public String getGame_start_time() {
        return game_start_time;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
