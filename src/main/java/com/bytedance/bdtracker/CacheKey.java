/*
 * Describes a cached entry by name, file, temp file, version and signature, and decides whether
 * two descriptions refer to the same entry.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public abstract class CacheKey {
  public static final File EMPTY_FILE = new File("");

  public abstract @NonNull File getTempFile();

  public abstract @NonNull String getName();

  public abstract @NonNull File getFile();

  public abstract int getVersion();

  @Nullable
  public abstract String getSignature();

  /**
   * Needs equal non-empty names and a file other than EMPTY_FILE. Then equal temp files are
   * enough; otherwise the files must match and both signatures must be non-null and equal. Version
   * is never compared.
   */
  public boolean isSameKey(CacheKey other) {
    if (!getName().equals(other.getName())) {
      return false;
    }
    if (getName().equals("")) {
      return false;
    }
    if (getFile().equals(EMPTY_FILE)) {
      return false;
    }
    if (getTempFile().equals(other.getTempFile())) {
      return true;
    }
    if (!getFile().equals(other.getFile())) {
      return false;
    }
    String sig = getSignature();
    String oSig = other.getSignature();
    return oSig != null && sig != null && oSig.equals(sig);
  }
}
