package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.DialogFrameBinding;

/**
 * A dialog with a dialog_frame header (title and close icon) above a content view inflated from
 * getContentLayoutId(). Subclasses bind the content in createContentView and set the title in
 * onCreate after calling super.
 */
public abstract class BaseDialog2 extends Dialog {

    public DialogFrameBinding header;

    public abstract int getContentLayoutId();

    public BaseDialog2(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public final DialogFrameBinding getHeader() {
        return this.header;
    }

    /** Inflates the content layout; subclasses call super and bind the returned view. */
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getContentLayoutId(), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.header = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_frame, null, false);
        this.header.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.addView(this.header.getRoot(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        card.addView(createContentView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        float density = getContext().getResources().getDisplayMetrics().density;
        // The card sits in the middle of a dimmed full-window container.
        FrameLayout container = new FrameLayout(getContext());
        container.setBackgroundColor(0x99000000);
        container.addView(card, new FrameLayout.LayoutParams(
                (int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(container);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
