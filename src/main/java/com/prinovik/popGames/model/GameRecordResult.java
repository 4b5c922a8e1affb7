/*
 * Holds a player's game record summary: money totals, rounds, ranks and win streak, an is_integral
 * flag, and a list of per-game entries. The class extends BaseObservable for Android data binding.
 * Most summary getters carry @Bindable, and each of their setters calls notifyPropertyChanged with
 * a numeric id so bound views refresh. The nested GameRecordBean holds one game's details and is
 * not observable.
 */
package com.prinovik.popGames.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

/**
 * BaseObservable supplies notifyPropertyChanged and callback registration; the Serializable marker
 * covers this class's own fields.
 */
public class GameRecordResult extends BaseObservable implements Serializable {


    @Bindable
    public float getTotal_rmb() {
        return total_rmb;
    }

    public void setTotal_rmb(float total_rmb) {
        this.total_rmb = total_rmb;
        // The notice is sent after the field is assigned, so a listener that calls the getter
        // during the callback sees the new value.
        notifyPropertyChanged(28);
    }

    @Bindable
    public int getWin_round_rank() {
        return win_round_rank;
    }

    public void setWin_round_rank(int win_round_rank) {
        this.win_round_rank = win_round_rank;
        notifyPropertyChanged(37);
    }

    @Bindable
    public int getTotal_round() {
        return total_round;
    }

    public void setTotal_round(int total_round) {
        this.total_round = total_round;
        // Each setter passes its own distinct literal; copying a setter without changing the
        // number would notify the wrong property.
        notifyPropertyChanged(29);
    }

    @Bindable
    public float getWeek_rmb() {
        return week_rmb;
    }

    public void setWeek_rmb(float week_rmb) {
        this.week_rmb = week_rmb;
        notifyPropertyChanged(36);
    }

    private float week_rmb;

    @Bindable
    public int getMax_continuous_win() {
        return max_continuous_win;
    }

    public void setMax_continuous_win(int max_continuous_win) {
        this.max_continuous_win = max_continuous_win;
        notifyPropertyChanged(15);
    }

    private int total_round;

    @Bindable
    public int getRmb_rank() {
        return rmb_rank;
    }

    public void setRmb_rank(int rmb_rank) {
        this.rmb_rank = rmb_rank;
        notifyPropertyChanged(24);
    }

    public boolean isIs_integral() {
        return is_integral;
    }

    public void setIs_integral(boolean is_integral) {
        this.is_integral = is_integral;
    }

    /**
     * Reads false when never set.
     */
    private boolean is_integral;
    private int rmb_rank;
    private int win_round_rank;
    private int max_continuous_win;


    /**
     * A float keeps about seven significant decimal digits; for example, 123456.78 is stored as
     * 123456.78125, so large totals can drift in the last digits.
     */
    private float total_rmb;

    private List<GameRecordBean> game_list;

    public List<GameRecordBean> getGame_list() {
        return game_list;
    }

    /**
     * The list is stored by reference and no notice is sent, so a bound view does not learn that
     * the list was replaced.
     */
    public void setGame_list(List<GameRecordBean> game_list) {
        this.game_list = game_list;
    }

    /**
     * Static nested plain bean. It does not extend BaseObservable, so its setters notify nothing.
     */
    public static class GameRecordBean implements Serializable {

        private String otherName;
        private int reward_integral;
        private int entry_fee;
        private int rank;
        private String userName;
        /**
         * An int, not a boolean; this class does not restrict which values it holds.
         */
        private int isOtherRobot;
        private int game_type;
        /**
         * A long stored and returned unchanged; this class fixes no unit for it.
         */
        private long createDate;
        private String userIcon;
        private int clientScore;
        private String game_desc;
        private int id;
        private String otherIcon;
        private String gameName;
        private int status;
        /**
         * cost_pao_gold, reward_integral and entry_fee are separate int amounts with no check
         * linking them or keeping them non-negative.
         */
        private int cost_pao_gold;

        public int getCost_pao_gold() {
            return cost_pao_gold;
        }

        public void setCost_pao_gold(int cost_pao_gold) {
            this.cost_pao_gold = cost_pao_gold;
        }

        public int getReward_integral() {
            return reward_integral;
        }

        public void setReward_integral(int reward_integral) {
            this.reward_integral = reward_integral;
        }

        public int getEntry_fee() {
            return entry_fee;
        }

        public void setEntry_fee(int entry_fee) {
            this.entry_fee = entry_fee;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getIsOtherRobot() {
            return isOtherRobot;
        }

        public void setIsOtherRobot(int isOtherRobot) {
            this.isOtherRobot = isOtherRobot;
        }

        public int getClientScore() {
            return clientScore;
        }

        public void setClientScore(int clientScore) {
            this.clientScore = clientScore;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getOtherIcon() {
            return otherIcon;
        }

        public void setOtherIcon(String otherIcon) {
            this.otherIcon = otherIcon;
        }

        public String getOtherName() {
            return otherName;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getGame_type() {
            return game_type;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public void setGame_desc(String game_desc) {
            this.game_desc = game_desc;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
