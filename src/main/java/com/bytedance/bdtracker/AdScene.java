package com.bytedance.bdtracker;

/**
 * The reward-video scenes: what the user earns by watching.
 */
public enum AdScene {
    /** A task reward is claimed after the video. */
    TASK_RECEIVE,
    /** A second chance: a game revive, or a withdrawal unlocked by a video. */
    GAME_RESURRECTION
}
