/*
 * Declares an empty interface with no methods.
 */
package com.bytedance.bdtracker;

public
interface Listener {
}
