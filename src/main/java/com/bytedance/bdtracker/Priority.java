/*
 * Four load priority levels; ordinal runs from 0 for IMMEDIATE to 3 for LOW.
 */
package com.bytedance.bdtracker;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

}
