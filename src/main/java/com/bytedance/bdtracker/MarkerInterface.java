/*
 * An interface that declares no members, so implementing it requires no methods.
 */
package com.bytedance.bdtracker;

public interface MarkerInterface {}
