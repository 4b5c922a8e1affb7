/*
 * Maps RewardType ordinals to switch case numbers: GAME_MULTIPLE_REWARDS to 1, GAME_RESURRECTION
 * to 2, and every other constant to the default 0.
 */
package com.bytedance.bdtracker;

public final class RewardTypeSwitchMap {
    public static final int[] $SwitchMap$com$bytedance$bdtracker$RewardType = new int[RewardType.values().length];

    static {
        $SwitchMap$com$bytedance$bdtracker$RewardType[RewardType.GAME_MULTIPLE_REWARDS.ordinal()] = 1;
        $SwitchMap$com$bytedance$bdtracker$RewardType[RewardType.GAME_RESURRECTION.ordinal()] = 2;
    }
}
