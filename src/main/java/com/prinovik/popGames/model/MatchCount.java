/*
 * Pairs a list of per-match-type counts with an int round_limit; both fields are package-private
 * and exposed through plain getters and setters.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchCount implements Serializable {


    /**
     * ArrayList-typed and stored by reference, so the setter keeps the caller's list itself, and
     * it stays null until set.
     */
    ArrayList<MatchCountItem> list;
    int round_limit;

    public int getRound_limit() {
        return round_limit;
    }

    public void setRound_limit(int round_limit) {
        this.round_limit = round_limit;
    }

    public ArrayList<MatchCountItem> getList() {
        return list;
    }

    public void setList(ArrayList<MatchCountItem> list) {
        this.list = list;
    }
}
