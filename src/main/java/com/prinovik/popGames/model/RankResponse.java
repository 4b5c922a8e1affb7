/*
 * Serializable ranking result that pairs one set of rank, score, avatar and nickname fields,
 * shaped like RankItem's but held flat here, with a total_list of RankItem rows.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RankResponse implements Serializable {
    int rank;
    String  rank_score;
    String avstar;
    String nickname;
    ArrayList<RankItem> total_list;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; it is null until setTotal_list runs.
     */
    public ArrayList<RankItem> getTotal_list() {
        return total_list;
    }

    public void setTotal_list(ArrayList<RankItem> total_list) {
        this.total_list = total_list;
    }
}
