/*
 * Single-method test that takes a possibly null object and returns true or false.
 */
package com.bytedance.bdtracker;

import androidx.annotation.Nullable;

public interface ObjectPredicate {
    boolean test(@Nullable Object obj);
}
