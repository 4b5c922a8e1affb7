/*
 * Defines what a content-provider style backend must supply: insert, query, update and delete on a
 * Uri, a MIME type lookup and a description.
 */
package com.bytedance.bdtracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ContentProviderDelegate {
  public abstract int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String where, @Nullable String[] selectionArgs);

  public abstract int delete(@NonNull Uri uri, @Nullable String where, @Nullable String[] selectionArgs);

  public abstract Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder);

  public abstract Uri insert(@NonNull Uri uri, @Nullable ContentValues values);

  public @NonNull String getDescription();

  public String getType(@NonNull Uri uri);

  /**
   * Lifecycle hooks: attachInfo hands the implementation its Context, and release ends its use.
   */
  public void attachInfo(Context context);

  public void release();
}
