/*
 * Serializable pair of long totals, total_user and tatal_rmb, each 0 until its setter runs.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class TotalReward implements Serializable {
    private long total_user;
    private long tatal_rmb;

    public long getTotal_user() {
        return total_user;
    }

    public void setTotal_user(long total_user) {
        this.total_user = total_user;
    }

    public long getTatal_rmb() {
        return tatal_rmb;
    }

    public void setTatal_rmb(long tatal_rmb) {
        this.tatal_rmb = tatal_rmb;
    }


}
