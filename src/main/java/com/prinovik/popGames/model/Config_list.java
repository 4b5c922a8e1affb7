/*
 * Bundles ladder info, game settings, common settings and a list of recharge items into one
 * serializable object. Each is held by reference behind a getter and setter pair, with no checks.
 */
package com.prinovik.popGames.model;

import com.prinovik.popGames.bean.RechargeItemBean;
import java.io.Serializable;
import java.util.ArrayList;

public class Config_list implements Serializable {


    public LadderInfo getLadderInfo() {
        return ladderInfo;
    }

    public void setLadderInfo(LadderInfo ladderInfo) {
        this.ladderInfo = ladderInfo;
    }

    private LadderInfo ladderInfo;


    public void setGame(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    public void setCommon_config(Common_config common_config) {
        this.common_config = common_config;
    }

    public Common_config getCommon_config() {
        return common_config;
    }

    /**
     * Typed as ArrayList rather than List, so the setter accepts only an ArrayList; it is stored
     * and returned without copying.
     */
    private ArrayList<RechargeItemBean> item_list;

    public void setItem_list(ArrayList<RechargeItemBean> item_list) {
        this.item_list = item_list;
    }

    public ArrayList<RechargeItemBean> getItem_list() {
        return item_list;
    }

    private Game game;
    /**
     * Like the fields above, these stay null until their setters run, so callers must check before
     * reading nested values.
     */
    private Common_config common_config;
}
