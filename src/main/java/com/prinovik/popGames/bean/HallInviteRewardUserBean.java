/*
 * Holds an invited user's name and reward amount through plain accessors; name starts empty rather
 * than null, and reward starts at zero.
 */
package com.prinovik.popGames.bean;

public class HallInviteRewardUserBean {
    public String name = "";
    public double reward;
    public String getName() {
        return name;
    }

    public double getReward() {
        return reward;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }
}
