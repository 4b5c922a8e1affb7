/*
 * Empty interface: it declares no methods for implementers to provide.
 */
package com.bytedance.bdtracker;

public interface LogCallback {
}
