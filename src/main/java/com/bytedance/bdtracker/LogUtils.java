package com.bytedance.bdtracker;

import android.util.Log;

/**
 * A static gate for logging. Nothing is written until enabled is true. After that, a call logs
 * only when level is at or below the call's priority, on the android.util.Log scale from VERBOSE 2
 * to ERROR 6. With the default INFO (4), debug calls are dropped and info, warn and error pass.
 */
public class LogUtils {
    // 日志等级
    public static int level = Log.INFO;
    // 是否启用日志
    public static boolean enabled;

    /**
     * 记录错误日志，使用默认标签
     *
     * @param msg 日志消息
     */
    public static void logError(String msg) {
        if (!enabled) {
            return;
        }
        // Delegates using the fixed tag "Logger".
        logError("Logger", msg);
    }

    /**
     * 记录错误日志，使用指定标签
     *
     * @param tag 日志标签
     * @param msg 日志消息
     */
    public static void logError(String tag, String msg) {
        if (!enabled) {
            return;
        }
        // A null message is skipped rather than passed to Log.
        if (null == msg) {
            return;
        }
        if (level <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }

    /**
     * 记录警告日志，使用指定标签
     *
     * @param tag 日志标签
     * @param msg 日志消息
     */
    public static void logWarn(String tag, String msg) {
        if (!enabled) {
            return;
        }
        if (null == msg) {
            return;
        }
        if (level <= Log.WARN) {
            Log.w(tag, msg);
        }
    }

    /**
     * 记录调试日志，使用默认标签
     *
     * @param msg 日志消息
     */
    public static void logDebug(String msg) {
        if (!enabled) {
            return;
        }
        logDebug("Logger", msg);
    }

    /**
     * 记录调试日志，使用指定标签
     *
     * @param tag 日志标签
     * @param msg 日志消息
     */
    public static void logDebug(String tag, String msg) {
        if (!enabled) {
            return;
        }
        if (null == msg) {
            return;
        }
        if (level <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }

    /**
     * 记录调试日志，使用指定标签和异常信息
     *
     * @param tag       日志标签
     * @param msg       日志消息
     * @param throwable 异常信息
     */
    public static void logDebug(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        // Skipped only when both the message and the throwable are null; either one alone is still
        // logged.
        if (null == msg && null == throwable) {
            return;
        }
        if (level <= Log.DEBUG) {
            Log.d(tag, msg, throwable);
        }
    }

    /**
     * 记录信息日志，使用指定标签
     *
     * @param tag 日志标签
     * @param msg 日志消息
     */
    public static void logInfo(String tag, String msg) {
        if (!enabled) {
            return;
        }
        if (null == msg) {
            return;
        }
        if (level <= Log.INFO) {
            Log.i(tag, msg);
        }
    }

    /**
     * 记录错误日志，使用指定标签和异常信息
     *
     * @param tag       日志标签
     * @param msg       日志消息
     * @param throwable 异常信息
     */
    public static void logError(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        if (null == msg && null == throwable) {
            return;
        }
        if (level <= Log.ERROR) {
            Log.e(tag, msg, throwable);
        }
    }

    /**
     * 判断当前日志等级是否输出调试日志
     *
     * @return 是否启用调试日志
     */
    public static boolean isDebugEnabled() {
        // Checks only level, so it returns true for debug levels even while enabled is false.
        return level <= Log.DEBUG;
    }

}
