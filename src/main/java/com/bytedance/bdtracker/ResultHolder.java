/*
 * Namespace holding an empty Token marker interface, which has no methods.
 */
package com.bytedance.bdtracker;

public interface ResultHolder {
  public interface Token {}
}
