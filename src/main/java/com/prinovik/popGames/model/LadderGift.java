/*
 * Wraps one reward String in a package-private field with a getter and a setter; it is null until
 * set.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class LadderGift implements Serializable {
    String reward;

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
