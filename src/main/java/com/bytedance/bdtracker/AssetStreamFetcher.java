/*
 * Supplies an asset as an InputStream: open reads the named asset through AssetManager.open, close
 * closes that same stream, and getDataClass reports InputStream as the produced type, while the
 * constructor only passes the manager and path up to AssetFetcher.
 */
package com.bytedance.bdtracker;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/** Fetcher that opens an {@link InputStream} for an asset path. */
public class AssetStreamFetcher extends AssetFetcher<InputStream> {

  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public InputStream open(AssetManager assetManager, String path) throws IOException {
    return assetManager.open(path);
  }

  @Override
  public void close(InputStream inputStream) throws IOException {
    inputStream.close();
  }

  @Override
  public @NonNull Class<InputStream> getDataClass() {
    return InputStream.class;
  }
}
