/*
 * Holds two memory options for GIF loading, keyed by fixed strings: the decode format, defaulting
 * to DecodeFormat.DEFAULT, and an animation-disable flag defaulting to false.
 */
package com.bytedance.bdtracker;

public final class GifOptions {

    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
                    Boolean.valueOf(false));

}
