/*
 * Serializable snapshot of three balances with different types: integral as int, pao_gold as long
 * and rmb as float, so rmb is binary floating point and cannot hold a decimal amount such as 0.1
 * exactly.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class UpdateChips implements Serializable {
    int integral;
    long pao_gold;
    float rmb;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public long getPao_gold() {
        return pao_gold;
    }

    public void setPao_gold(long pao_gold) {
        this.pao_gold = pao_gold;
    }

    public float getRmb() {
        return rmb;
    }

    public void setRmb(float rmb) {
        this.rmb = rmb;
    }
}
