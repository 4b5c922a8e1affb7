/*
 * Resource wrapper that exposes a Glide GifDrawable under the GifDrawable class. It reports its
 * size from the drawable's g() value, and on recycle it stops the animation before calling h().
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends BaseResource<GifDrawable> implements DrawableResource {
    @Override
    public void initialize() {
        ((GifDrawable) this.resource).c().prepareToDraw();
    }

    @Override
    @NonNull
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return ((GifDrawable) this.resource).g();
    }

    @Override
    public void recycle() {
        ((GifDrawable) this.resource).stop();
        ((GifDrawable) this.resource).h();
    }

    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }
}
