/*
 * Empty interface that declares no methods or constants for implementers.
 */
package com.bytedance.bdtracker;

public interface Marker {
}
