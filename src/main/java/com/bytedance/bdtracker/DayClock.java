/*
 * Static whole-day counter, plus shared mutable timestamps and a debug flag.
 */
package com.bytedance.bdtracker;

public final class DayClock {
    public static long lastSyncTime;
    public static long lastCheckTime;
    public static boolean debugFlag;

    // Whole days since the epoch
    public static long currentDay() {
        // Integer division floors, so the day changes at UTC midnight; 86,399,999 ms is still day
        // 0.
        return System.currentTimeMillis() / 86400000L;
    }
}
