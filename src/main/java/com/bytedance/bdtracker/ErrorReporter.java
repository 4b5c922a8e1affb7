/*
 * Extends Reporter with a call that reports an error string through an error callback.
 */
package com.bytedance.bdtracker;

public interface ErrorReporter extends Reporter {
  void reportError(Callbacks.ErrorCallback errorCallback, String s);
}
