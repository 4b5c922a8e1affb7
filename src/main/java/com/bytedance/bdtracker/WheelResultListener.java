/*
 * Applies the result of a mall prize wheel once its spin animation ends; start, repeat and cancel
 * are ignored. It opens the result dialog for the reward type and amount. Unless the source
 * callback says to skip the cost, it then charges the wheel's point cost and credits the prize to
 * the activity's user: type 1 adds gold coins, type 2 adds cash, and any other type credits
 * nothing. Type, amount and source are fixed at construction.
 */
package com.bytedance.bdtracker;

import android.animation.Animator;

import com.prinovik.popGames.bean.MallConfigBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.home.mall.MallActivity;
import com.prinovik.popGames.ui.home.mall.MallActivity.WheelSpinCallback;
import com.prinovik.popGames.ui.home.mall.ZpResultDialog;

public final class WheelResultListener implements Animator.AnimatorListener {
    /**
     * Prize amount; gold coins use its integer part, while cash uses the full value.
     */
    public final Double amount;
    /**
     * Reward kind: 1 for gold coins, 2 for cash; null makes onAnimationEnd throw.
     */
    public final Integer type;
    public final WheelSpinCallback source;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ZpResultDialog.ZpResultDialogLauncher zpResultDialogLauncher = ZpResultDialog.launcher;
        MallActivity mallActivity = this.source.activity;
        Integer rewardType = this.type;
        if (rewardType != null) {
            // The dialog is shown before any balance changes, and a null amount is shown as the
            // text "null".
            zpResultDialogLauncher.show(mallActivity, rewardType.intValue(), String.valueOf(this.amount));
            // With skipCost set, the cost is not charged and the prize is not credited, though the
            // dialog has already been shown.
            if (this.source.skipCost) {
                return;
            }
            // A null user or a null mall config throws here; a missing point balance or a missing
            // cost counts as 0.
            UserBean userBean = this.source.activity.user;
            if (userBean == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (userBean == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Integer member_integral = userBean.getMember_integral();
                int cost = 0;
                int integral = member_integral != null ? member_integral.intValue() : 0;
                MallConfigBean mallConfigBean = this.source.activity.mallConfig;
                if (mallConfigBean != null) {
                    Integer wheel_cost_integral = mallConfigBean.getWheel_cost_integral();
                    if (wheel_cost_integral != null) {
                        cost = wheel_cost_integral.intValue();
                    }
                    // Example: 500 points and a wheel cost of 100 leave 400; there is no floor at
                    // zero, so 50 points and a cost of 100 leave -50.
                    userBean.setMember_integral(integral - cost);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            Integer goldType = this.type;
            if (goldType != null && goldType.intValue() == 1) {
                UserBean goldUser = this.source.activity.user;
                if (goldUser == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (goldUser == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    long gold_coin = goldUser.getGold_coin();
                    Double goldAmount = this.amount;
                    // The cast truncates toward zero, so an amount of 12.7 adds 12 coins; a null
                    // amount throws.
                    Integer coins = goldAmount != null ? Integer.valueOf((int) goldAmount.doubleValue()) : null;
                    if (coins != null) {
                        goldUser.setGold_coin(gold_coin + ((long) coins.intValue()));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                Integer cashType = this.type;
                if (cashType != null && cashType.intValue() == 2) {
                    UserBean cashUser = this.source.activity.user;
                    if (cashUser == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else if (cashUser == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        float cash = cashUser.getCash();
                        Double cashAmount = this.amount;
                        if (cashAmount != null) {
                            // The float cash balance is combined with the double amount through
                            // NumberUtils.add; a null amount throws.
                            cashUser.setCash(NumberUtils.add(cash, cashAmount.doubleValue()));
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public WheelResultListener(Integer num, Double d, WheelSpinCallback wheelSpinCallback, DefaultConstructorMarker defaultConstructorMarker) {
        this.type = num;
        this.amount = d;
        this.source = wheelSpinCallback;
    }
}
