/*
 * Holds login bonus data: a bonus amount, a reward day number, and a list of entries, each with a
 * pao_gold and an integral amount. Both classes extend BaseObservable, but no getter is @Bindable
 * and no setter calls notifyPropertyChanged, so bound views are not told when values change.
 */
package com.prinovik.popGames.model;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class LoginBonusResult extends BaseObservable implements Serializable {


    private int login_bonus;
    private int reward_day;
    /**
     * Kept by reference and null until set, so callers must check it before iterating.
     */
    private List<LoginBonusListBean> login_bonus_list;

    public int getLogin_bonus() {
        return login_bonus;
    }

    public void setLogin_bonus(int login_bonus) {
        this.login_bonus = login_bonus;
    }

    public int getReward_day() {
        return reward_day;
    }

    public void setReward_day(int reward_day) {
        this.reward_day = reward_day;
    }

    public List<LoginBonusListBean> getLogin_bonus_list() {
        return login_bonus_list;
    }

    public void setLogin_bonus_list(List<LoginBonusListBean> login_bonus_list) {
        this.login_bonus_list = login_bonus_list;
    }

    /**
     * Static nested, so each entry can be built and serialized without an outer LoginBonusResult.
     */
    public static class LoginBonusListBean extends BaseObservable implements Serializable{

        private int pao_gold;
        private int integral;

        public int getPao_gold() {
            return pao_gold;
        }

        public void setPao_gold(int pao_gold) {
            this.pao_gold = pao_gold;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}
