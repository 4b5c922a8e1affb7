/*
 * Bitmap transformation that center-crops to the requested size through TransformationUtils,
 * reusing bitmaps from the pool. All instances are equal, hash alike and feed the same ID_BYTES
 * into cache digests, so they all map to one cache key.
 */
package com.bytedance.bdtracker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {
  private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";
  public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  @Override public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override public int hashCode() {
    return ID.hashCode();
  }

  @Override public void updateDigest(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
