/*
 * Holds one reward entry: an award amount, winField and redOrder ints, game and player names, and
 * two int type codes (type and award_type), each with a plain getter and setter.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class HallRewardUser implements Serializable {

    /**
     * A double, so fractional amounts are stored in binary and may not be exact.
     */
    private double award;

    public void setAward(double award) {
        this.award = award;
    }

    public double getAward() {
        return award;
    }

    private int winField;

    public int getWinField() {
        return winField;
    }

    public void setWinField(int winField) {
        this.winField = winField;
    }

    private int redOrder;

    public int getRedOrder() {
        return redOrder;
    }

    public void setRedOrder(int redOrder) {
        this.redOrder = redOrder;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameName() {
        return gameName;
    }

    private String gameName;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike gameName, which starts null, name starts as an empty String, so getName returns an
     * empty String until set; setName(null) still stores null.
     */
    private String name = "";

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private int type;

    public void setAward_type(int award_type) {
        this.award_type = award_type;
    }

    public int getAward_type() {
        return award_type;
    }

    private int award_type;
}
