/*
 * Produces a BitmapDrawable resource from a source by running a wrapped Bitmap decoder and passing
 * its result, with the stored Resources, to BitmapDrawableResources.create. handles forwards the
 * source and options unchanged, so this decoder accepts exactly the sources the wrapped decoder
 * accepts.
 */
package com.bytedance.bdtracker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable>{

    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    public BitmapDrawableDecoder(@NonNull Resources resources,
                                 @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        EventLogger.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        EventLogger.checkNotNull(decoder, "Argument must not be null");
        this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return decoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
                                           @NonNull Options options) throws IOException {
        // Width, height and options reach the wrapped decoder as given. Whatever it returns,
        // including a failed result, goes straight to create, so how a failure is handled is
        // decided there.
        Resource<Bitmap> bitmapResource =
                decoder.decode(source, width, height, options);
        return BitmapDrawableResources.create(resources, bitmapResource);
    }
}
