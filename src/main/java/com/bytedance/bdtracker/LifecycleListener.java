/*
 * Registration contract for adding and removing LifecycleListener2 observers.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

public interface LifecycleListener {
  void attach(@NonNull LifecycleListener2 lifecycleListener2);

  void detach(@NonNull LifecycleListener2 lifecycleListener2);
}
