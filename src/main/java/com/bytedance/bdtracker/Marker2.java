/*
 * Empty marker interface with no methods; implementing it adds only a type tag.
 */
package com.bytedance.bdtracker;

public interface Marker2 {
}
