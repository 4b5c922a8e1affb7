/*
 * Draws text with an outline by keeping a second TextView built from the same attributes, setting
 * its paint to stroke style and drawing it under this view's own text. onMeasure copies the
 * current text into the inner view, while onLayout and setLayoutParams give it the same bounds and
 * params, so both texts line up. The stroke color and width come from the StrokeNewTextView
 * styleable, and the width falls back to 4.
 */
package com.prinovik.popGames.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.prinovik.popGames.R;

public final class StrokeNewTextView extends AppCompatTextView {
    // Stroked copy of the text, drawn beneath this view's own text as an outline
    public TextView textView;

    public StrokeNewTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textView = new TextView(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public StrokeNewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context, attrs);
        applyAttributes(attrs);
    }

    public StrokeNewTextView(Context context) {
        super(context);
        textView = new TextView(context);
        applyAttributes(null);
    }

    public final void applyAttributes(AttributeSet attrs) {
        int textColor = getResources().getColor(2131099918);
        float strokeWidth = 4.0f;
        // The gravity is read after the super constructor has applied the XML, then copied so the
        // outline aligns with the fill text.
        int gravity = getGravity();

        // In the one-argument constructor attrs is null, so the defaults are used.
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.StrokeNewTextView);
        // index 0: stroke color, index 1: stroke width
        textColor = a.getColor(
                0,
                getResources().getColor(2131099918)
        );
        // getDimension converts to pixels, so 2dp at density 2 gives 4.0.
        strokeWidth = a.getDimension(
                1, strokeWidth);
        a.recycle();

        TextPaint tp1 = textView.getPaint();
        tp1.setStrokeWidth(strokeWidth);
        // With STROKE, the inner view paints only the glyph outlines, in the stroke color.
        tp1.setStyle(Paint.Style.STROKE);
        textView.setTextColor(textColor);

        textView.setGravity(gravity);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first so the fill text lands on top and covers the inner half of
        // each stroke.
        textView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        textView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
       CharSequence text = textView.getText();
       // The text is copied only when it differs, and a redraw is posted so the outline follows
       // text changes.
       if(text == null || !text.equals(getText())){
           textView.setText(getText());
           postInvalidate();
       }
       super.onMeasure(widthMeasureSpec,heightMeasureSpec);
       // Measuring with the same specs gives the inner view the same line breaks as this view.
       textView.measure(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        textView.setLayoutParams(params);
    }
}
