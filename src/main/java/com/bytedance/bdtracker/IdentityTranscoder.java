/*
 * A transcoder whose input and output types are the same and that returns each resource unchanged.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {

  /**
   * A shared instance with no state; callers cast it to the type they need.
   */
  public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<>();

  /** Do nothing. */
  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    return toTranscode;
  }

}
