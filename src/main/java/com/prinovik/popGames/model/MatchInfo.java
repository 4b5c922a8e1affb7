/*
 * Serializable holder of int match counters that a caller fills through setters and reads back
 * through getters; directGame is the only method that combines the values, turning three of them
 * into one yes/no test.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class MatchInfo implements Serializable {
    int is_new_ladder;
    int ladder,pass,ordinary,share,promotion;

    public int getIs_new_ladder() {
        return is_new_ladder;
    }

    public void setIs_new_ladder(int is_new_ladder) {
        this.is_new_ladder = is_new_ladder;
    }

    public int getLadder() {
        return ladder;
    }

    public void setLadder(int ladder) {
        this.ladder = ladder;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public int getOrdinary() {
        return ordinary;
    }

    public void setOrdinary(int ordinary) {
        this.ordinary = ordinary;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    /**
     * True only when ladder, pass and ordinary are all zero; share, promotion and is_new_ladder
     * play no part, so ladder=0, pass=0, ordinary=0, share=3 still returns true, while ladder=1
     * with the rest zero returns false.
     */
    public boolean directGame(){
        return ladder==0&& pass == 0&& ordinary==0;
    }
}
