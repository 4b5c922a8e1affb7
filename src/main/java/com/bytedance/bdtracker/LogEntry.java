package com.bytedance.bdtracker;

/**
 * One log line: its android.util.Log priority, tag and message.
 */
public final class LogEntry {
    public final int level;
    public final String tag;
    public final String msg;

    public LogEntry(int level, String tag, String msg) {
        this.level = level;
        this.tag = tag;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return level + "/" + tag + ": " + msg;
    }
}
