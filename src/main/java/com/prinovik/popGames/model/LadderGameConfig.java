/*
 * Describes one ladder tier: id, name, icon, gift box, description, a star count and two int
 * costs, match_cost and bunko_cost, each with a plain getter and setter.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class LadderGameConfig implements Serializable {



    /**
     * A per-tier cost; Game also has its own match_cost, and nothing here links the two.
     */
    public void setMatch_cost(int match_cost) {
        this.match_cost = match_cost;
    }

    public int getMatch_cost() {
        return match_cost;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStar() {
        return star;
    }

    private int star;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    private int match_cost;
    private String name;
    private String icon;

    public void setGift_box(String gift_box) {
        this.gift_box = gift_box;
    }

    public String getGift_box() {
        return gift_box;
    }

    private String gift_box;
    /**
     * Reads 0 when unset, so a real id of 0 and a missing id look alike.
     */
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setBunko_cost(int bunko_cost) {
        this.bunko_cost = bunko_cost;
    }

    public int getBunko_cost() {
        return bunko_cost;
    }

    /**
     * A separate int from match_cost with no sign or range check, so a negative value is kept as
     * given.
     */
    private int bunko_cost;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    private String desc;
}
