/*
 * Holds a player's ladder state: ladder id, rank, star count, quick and round limits, two reward
 * flags stored as ints, the last ladder name, and a jackpot reward String.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class LadderInfo implements Serializable {

    /**
     * is_reward and is_reward_jackpot are ints, not booleans, and any value is stored, so code
     * that tests them decides how unexpected values are treated.
     */
    public int getIs_reward() {
        return is_reward;
    }

    public void setIs_reward(int is_reward) {
        this.is_reward = is_reward;
    }

    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    int is_reward;
    int ladder_id;

    public int getIs_reward_jackpot() {
        return is_reward_jackpot;
    }

    public void setIs_reward_jackpot(int is_reward_jackpot) {
        this.is_reward_jackpot = is_reward_jackpot;
    }

    int is_reward_jackpot;


    public int getLadder_id() {
        return ladder_id;
    }

    public void setLadder_id(int ladder_id) {
        this.ladder_id = ladder_id;
    }

    public int getQuick_limit() {
        return quick_limit;
    }

    public void setQuick_limit(int quick_limit) {
        this.quick_limit = quick_limit;
    }

    /**
     * quick_limit and round_limit are separate ints with no check that either is positive; both
     * read 0 when never set.
     */
    int quick_limit;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    int rank;

    public int getRound_limit() {
        return round_limit;
    }

    public void setRound_limit(int round_limit) {
        this.round_limit = round_limit;
    }

    int round_limit;

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    int star;

    public String getLast_ladder_name() {
        return last_ladder_name;
    }

    public void setLast_ladder_name(String last_ladder_name) {
        this.last_ladder_name = last_ladder_name;
    }

    String last_ladder_name;

    public String getReward_jackpot() {
        return reward_jackpot;
    }

    public void setReward_jackpot(String reward_jackpot) {
        this.reward_jackpot = reward_jackpot;
    }

    /**
     * A String, set independently of the int is_reward_jackpot; this class does not keep the two
     * in agreement.
     */
    String reward_jackpot;
}
