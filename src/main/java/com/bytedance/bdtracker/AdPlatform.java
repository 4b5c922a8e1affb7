package com.bytedance.bdtracker;

/**
 * The reward-video platforms the ad manager can serve from: Pangle (CSJ) or GDT (YLH).
 */
public enum AdPlatform {
    BYTEDANCE_CSJ,
    TENCENT_GDT
}
