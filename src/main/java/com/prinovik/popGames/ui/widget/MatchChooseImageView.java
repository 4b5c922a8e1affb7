/*
 * A self-loading image view whose measured height is two thirds of the width it is offered. Each
 * constructor lets the parent run first, then adds a Kotlin null check on the context.
 */
package com.prinovik.popGames.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MatchChooseImageView extends AutoLoadImageView {
    public MatchChooseImageView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public MatchChooseImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public MatchChooseImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Height is two thirds of the width
    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // The division happens first, so width 300 gives 200 but width 100 gives 66; the height
        // keeps the mode of the incoming height spec.
        setMeasuredDimension(i, View.MeasureSpec.makeMeasureSpec((View.MeasureSpec.getSize(i) / 3) * 2, View.MeasureSpec.getMode(i2)));
    }
}
