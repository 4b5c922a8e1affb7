/*
 * Holds an invite-reward summary: activeReward, redReward and totalReward floats, plus a list of
 * UserDataBean entries. Each entry carries name, iconBig, userId, activeStatus and that user's own
 * activeReward and redReward. Plain accessors expose every field. totalReward is stored as given
 * and is not computed from the other two totals or from the list.
 */
package com.prinovik.popGames.bean;

import java.util.ArrayList;

public final class InviteRewardBean {
    public float activeReward;
    public float redReward;
    public float totalReward;
    /**
     * Null until set; getUserData returns this same list, so changes made through it alter the
     * bean.
     */
    public ArrayList<UserDataBean> userData;

    /**
     * One entry in userData; being a static nested class, it can be built without an outer
     * InviteRewardBean instance.
     */
    public static final class UserDataBean {
        public String name;
        public float activeReward;
        public String iconBig;
        public int userId;
        public int activeStatus;
        public float redReward;

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final float getActiveReward() {
            return this.activeReward;
        }

        public final void setActiveReward(float activeReward) {
            this.activeReward = activeReward;
        }

        public final String getIconBig() {
            return this.iconBig;
        }

        public final void setIconBig(String iconBig) {
            this.iconBig = iconBig;
        }

        public final int getUserId() {
            return this.userId;
        }

        public final void setUserId(int userId) {
            this.userId = userId;
        }

        public final int getActiveStatus() {
            return this.activeStatus;
        }

        public final void setActiveStatus(int activeStatus) {
            this.activeStatus = activeStatus;
        }

        public final float getRedReward() {
            return this.redReward;
        }

        public final void setRedReward(float redReward) {
            this.redReward = redReward;
        }
    }

    public final float getActiveReward() {
        return this.activeReward;
    }

    public final float getRedReward() {
        return this.redReward;
    }

    public final float getTotalReward() {
        return this.totalReward;
    }

    public final ArrayList<UserDataBean> getUserData() {
        return this.userData;
    }

    public final void setActiveReward(float activeReward) {
        this.activeReward = activeReward;
    }

    public final void setRedReward(float redReward) {
        this.redReward = redReward;
    }

    public final void setTotalReward(float totalReward) {
        this.totalReward = totalReward;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits by the caller show up in the
     * bean.
     */
    public final void setUserData(ArrayList<UserDataBean> userData) {
        this.userData = userData;
    }
}
