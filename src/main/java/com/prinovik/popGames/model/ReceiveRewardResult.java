/*
 * Serializable result with two amounts, integral and pao_gold, both held as strings, so callers
 * must parse them before any arithmetic; each is null until set.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class ReceiveRewardResult implements Serializable {
    private String integral;
    private String pao_gold;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPao_gold() {
        return pao_gold;
    }

    public void setPao_gold(String pao_gold) {
        this.pao_gold = pao_gold;
    }
}
