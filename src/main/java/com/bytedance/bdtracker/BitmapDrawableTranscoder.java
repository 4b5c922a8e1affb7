/*
 * Turns a bitmap resource into a BitmapDrawable resource by passing it, with the Resources
 * captured at construction, to v9.a.
 */
package com.bytedance.bdtracker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapDrawableTranscoder implements ab<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    o0.a(resources, "Argument must not be null");
    this.resources = resources;
  }

  @Nullable
  @Override
  public w6<BitmapDrawable> a(@NonNull w6<Bitmap> toTranscode, @NonNull e5 options) {
    return v9.a(resources, toTranscode);
  }
}
