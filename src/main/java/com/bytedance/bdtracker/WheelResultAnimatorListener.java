/*
 * When the wheel animation ends, shows the result dialog. Unless auto-spin is on, it also updates
 * the fragment's user in place: the wheel cost comes off member points, then gold coins are added
 * for result type 1 or cash for type 2. A missing activity, result type, user or config throws
 * NullPointerException.
 */
package com.bytedance.bdtracker;

import android.animation.Animator;

import androidx.fragment.app.FragmentActivity;

import com.prinovik.popGames.bean.MallConfigBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.home.mall.MallFragment;
import com.prinovik.popGames.ui.home.mall.ZpResultDialog;

public final class WheelResultAnimatorListener implements Animator.AnimatorListener {
        public final Integer resultType;
        public final Double amount;
        public final MallFragment.WheelSpinCallback owner;

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            ZpResultDialog.ZpResultDialogLauncher launcher = ZpResultDialog.launcher;
            FragmentActivity activity = owner.fragment.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            Integer type = resultType;
            if (type == null) {
                throw new NullPointerException();
            }
            // The amount is shown through String.valueOf, so 5.0 appears as "5.0".
            launcher.show(activity, type, String.valueOf(amount));
            // Auto-spin still shows the dialog above but skips every balance change below.
            if (owner.autoSpin) {
                return;
            }
            UserBean user = owner.fragment.user;
            if (user == null) {
                throw new NullPointerException();
            }
            Integer integral = user.getMember_integral();
            int currentIntegral = integral != null ? integral : 0;
            MallConfigBean config = owner.fragment.mallConfig;
            if (config == null) {
                throw new NullPointerException();
            }
            Integer cost = config.getWheel_cost_integral();
            // A null balance or null cost counts as zero. For example, 50 points with cost 20
            // leaves 30, and 50 with a null cost stays 50.
            user.setMember_integral(currentIntegral - (cost != null ? cost : 0));
            Integer typeValue = resultType;
            long gold;
            Double amountValue;
            // Result types other than 1 and 2 change only member points.
            if (typeValue != null && typeValue == 1) {
                user = owner.fragment.user;
                if (user == null) {
                    throw new NullPointerException();
                }
                gold = user.getGold_coin();
                amountValue = amount;
                // The amount is truncated toward zero before it is added, so 12.9 adds 12 gold
                // coins.
                user.setGold_coin(gold + (amountValue != null ? (int) amountValue.doubleValue() : null).intValue());
            } else if (typeValue != null && typeValue == 2) {
                user = owner.fragment.user;
                if (user == null) {
                    throw new NullPointerException();
                }
                // Cash is combined with the amount through ActivityUtils.add rather than plain
                // addition.
                user.setCash(ActivityUtils.add(user.getCash(), amount.doubleValue()));
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        public WheelResultAnimatorListener(Integer resultType, Double amount, MallFragment.WheelSpinCallback owner, Object selection) {
            this.resultType = resultType;
            this.amount = amount;
            this.owner = owner;
        }

    }
