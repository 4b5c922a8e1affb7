package com.bytedance.bdtracker;

/**
 * Receives log entries built by StringUtils2.dispatchLogEntry.
 */
public interface LogDispatcher {
    void dispatch(LogEntry entry);
}
