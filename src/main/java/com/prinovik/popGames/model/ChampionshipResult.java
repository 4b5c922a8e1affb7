/*
 * Holds a championship listing as two lists of plain entries. full_list entries carry a game's
 * name, icon, promotion name, rules link, promotion id, entry fee and game id. timing_list entries
 * carry the same data plus a start time and a status. The outer class and both nested classes are
 * mutable beans with paired getters and setters and no logic, so values arrive only through the
 * setters or through Java serialization. Nothing here checks or links the two lists, and a list
 * that is never set stays null.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * renaming a field here or in the nested classes makes streams written before the change
 * unreadable.
 */
public class ChampionshipResult implements Serializable {


    /**
     * The setter stores the caller's list reference as it is and the getter hands back that same
     * list, so an edit made through either side is seen by both.
     */
    private List<FullListBean> full_list;
    private List<TimingListBean> timing_list;

    public List<FullListBean> getFull_list() {
        return full_list;
    }

    public void setFull_list(List<FullListBean> full_list) {
        this.full_list = full_list;
    }

    public List<TimingListBean> getTiming_list() {
        return timing_list;
    }

    public void setTiming_list(List<TimingListBean> timing_list) {
        this.timing_list = timing_list;
    }

    /**
     * Static nested, so it holds no reference to an enclosing ChampionshipResult and can be
     * created and serialized on its own.
     */
    public static class FullListBean implements Serializable{

        private String game_name;
        private String app_icon;
        private String promotion_name;
        private String rules_link;
        /**
         * The int fields read 0 when never set, which cannot be told apart from a real 0 sent as a
         * value.
         */
        private int promotion_id;
        private int entry_fee;
        private int game_id;

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }

        public String getPromotion_name() {
            return promotion_name;
        }

        public void setPromotion_name(String promotion_name) {
            this.promotion_name = promotion_name;
        }

        public String getRules_link() {
            return rules_link;
        }

        public void setRules_link(String rules_link) {
            this.rules_link = rules_link;
        }

        public int getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(int promotion_id) {
            this.promotion_id = promotion_id;
        }

        public int getEntry_fee() {
            return entry_fee;
        }

        public void setEntry_fee(int entry_fee) {
            this.entry_fee = entry_fee;
        }

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }
    }

    /**
     * Has the same fields as FullListBean plus start_time and status, but the two classes share no
     * supertype, so code handling both kinds must read each one separately.
     */
    public static class TimingListBean implements Serializable {

        private String game_name;
        /**
         * A long stored and returned unchanged; this class fixes no unit or epoch for it.
         */
        private long start_time;
        private String app_icon;
        private String promotion_name;
        private String rules_link;
        private int promotion_id;
        private int entry_fee;
        private int game_id;
        /**
         * Plain int with no range check; any meaning given to its values belongs to the code that
         * reads it.
         */
        private int status;

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }

        public String getPromotion_name() {
            return promotion_name;
        }

        public void setPromotion_name(String promotion_name) {
            this.promotion_name = promotion_name;
        }

        public String getRules_link() {
            return rules_link;
        }

        public void setRules_link(String rules_link) {
            this.rules_link = rules_link;
        }

        public int getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(int promotion_id) {
            this.promotion_id = promotion_id;
        }

        public int getEntry_fee() {
            return entry_fee;
        }

        public void setEntry_fee(int entry_fee) {
            this.entry_fee = entry_fee;
        }

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
