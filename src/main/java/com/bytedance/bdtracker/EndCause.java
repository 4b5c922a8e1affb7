/*
 * Six end causes: completion, error, cancellation, busy conditions, pre-allocation failure.
 */
package com.bytedance.bdtracker;

public enum EndCause {
    COMPLETED,
    ERROR,
    CANCELED,
    FILE_BUSY,
    SAME_TASK_BUSY,
    PRE_ALLOCATE_FAILED
}
