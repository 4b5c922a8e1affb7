/*
 * Serializable row of a ranking list, built in one step by its constructor and then readable or
 * changeable field by field.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class RankItem implements Serializable {

    int rank;
    String  rank_score;
    String avstar;
    String nickname;

    /**
     * As the only constructor, it means every instance needs all four values up front; arguments
     * are stored as given, null strings included, and rank_score is kept as text rather than a
     * number.
     */
    public RankItem(int rank,String rank_score,String avstar,String nickname){
        this.rank = rank;
        this.rank_score = rank_score;
        this.avstar = avstar;
        this.nickname = nickname;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRank_score() {
        return rank_score;
    }

    public void setRank_score(String rank_score) {
        this.rank_score = rank_score;
    }

    public String getAvstar() {
        return avstar;
    }

    public void setAvstar(String avstar) {
        this.avstar = avstar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
