/*
 * Lets a plain string model reuse a loader that takes Uri: buildLoadData turns the string into a
 * Uri, as a file path or as a parsed URI, and hands it to the wrapped loader, and the three nested
 * factories each build one for a different data type from the Uri loader the multi-factory
 * supplies.
 */
package com.bytedance.bdtracker;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.InputStream;

/** A wrapping {@link ModelLoader} for converting Strings to a data type supported by the given loader. */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
  public final ModelLoader<Uri, Data> uriLoader;

  public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
    Uri uri;
    // An empty or null model gives no Uri, so the method returns null.
    if (TextUtils.isEmpty(model)) {
      uri = null;
    } else if (model.charAt(0) == '/') {
      uri = toUri(model);
    } else {
      uri = Uri.parse(model);
      String scheme = uri.getScheme();
      if (scheme == null) {
        uri = toUri(model);
      }
    }
    // Returns null when the wrapped loader does not handle the Uri, since handles always answers
    // true for strings.
    return uri != null && uriLoader.handles(uri) ? uriLoader.buildLoadData(uri, width, height, options) : null;
  }

  @Override
  public boolean handles(@NonNull String model) {
    return true;
  }

  public static Uri toUri(String model) {
    return Uri.fromFile(new File(model));
  }

  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
    @NonNull
    @Override
    public ModelLoader<String, ParcelFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }
  }

  public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {
    @NonNull
    @Override
    public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }
  }

  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
    @Override
    public ModelLoader<String, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }
  }

}
