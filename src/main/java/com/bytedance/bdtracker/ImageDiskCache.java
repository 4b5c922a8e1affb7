/*
 * Disk cache factory named "image_manager_disk_cache" with a size of 250 × 1024 × 1024 =
 * 262,144,000 bytes, passed as a long.
 */
package com.bytedance.bdtracker;

import android.content.Context;

/** 图片磁盘缓存, 250MB */
public final class ImageDiskCache extends DiskCacheFactory {
  public ImageDiskCache(Context context) {
    super(new ContextHolder(context, "image_manager_disk_cache"), 250L * 1024 * 1024);
  }
}
