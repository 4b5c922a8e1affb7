/*
 * Loads a remote image into the view with Glide, fading it in over 300 ms and optionally cropping
 * it to a circle or rounding its corners. The url, circle flag and corner radius come from XML
 * attributes when an AttributeSet is given, or from the setters. Setting the url starts the load
 * at once with whatever shape flags are set at that moment. Changing a flag later does not reload
 * the image, so set the flags before the url.
 */
package com.prinovik.popGames.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bytedance.bdtracker.StringUtils2;
import com.prinovik.popGames.R;

public class AutoLoadImageView extends AppCompatImageView {
    public String imageUrl;
    public boolean roundAsCircle;
    public float roundedCornerRadius;
    /**
     * Built once per view and reused by every load this view starts.
     */
    public final DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    public AutoLoadImageView(Context context) {
        super(context);
        // This constructor reads no attributes, so imageUrl stays null rather than empty,
        // roundAsCircle is false and the radius is zero.
        if (context != null) {
            return;
        }
        throw new NullPointerException("context");
    }

    public AutoLoadImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context != null) {
            loadAttributes(attributeSet);
            return;
        }
        throw new NullPointerException("context");
    }

    public AutoLoadImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context != null) {
            loadAttributes(attributeSet);
            return;
        }
        throw new NullPointerException("context");
    }

    public final void loadAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.AutoLoadImageView);
            // Indexes 0, 1 and 2 follow the attribute order in the AutoLoadImageView styleable;
            // getString gives null when the url attribute is absent, which setImageUrl treats as
            // no image.
            String url = obtainStyledAttributes.getString(0);
            this.roundAsCircle = obtainStyledAttributes.getBoolean(1, false);
            // getDimension returns the value already converted to pixels, so a radius given in dp
            // is scaled for the screen.
            this.roundedCornerRadius = obtainStyledAttributes.getDimension(2, 0.0f);
            // The flags are read first, so the load takes the XML's circle or corners.
            setImageUrl(url);
            // Recycled only after all three reads, since the TypedArray must not be used
            // afterwards.
            obtainStyledAttributes.recycle();
        }
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean getRoundAsCircle() {
        return this.roundAsCircle;
    }

    public final float getRoundedCornerRadius() {
        return this.roundedCornerRadius;
    }

    public final void setImageUrl(String url) {
        if (url == null) {
            // No image is loaded for a missing url
            this.imageUrl = "";
            return;
        }
        // Any value without "http" in it, such as "a/b.png", is treated as a path and gets the
        // fixed CDN prefix; "https" values pass through unchanged because they contain "http".
        if (!url.contains("http")) {
            url = StringUtils2.concatStrings("https://res.cdn.example/", url);
        }
        this.imageUrl = url;
        RequestBuilder<Drawable> request = Glide.with(this).load(url)
                .transition(DrawableTransitionOptions.with(this.crossFadeFactory));
        // The circle crop takes precedence, so a radius set alongside it is ignored.
        if (this.roundAsCircle) {
            request.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(this);
        } else if (this.roundedCornerRadius > 0) {
            // The radius is cast to an int, so 12.7 pixels rounds down to 12.
            request.apply(RequestOptions.bitmapTransform(new RoundedCorners((int) getRoundedCornerRadius()))).into(this);
        } else {
            request.into(this);
        }
    }

    public final void setRoundAsCircle(boolean z) {
        // Only stores the flag; it applies from the next setImageUrl call.
        this.roundAsCircle = z;
    }

    public final void setRoundedCornerRadius(float f) {
        this.roundedCornerRadius = f;
    }
}
