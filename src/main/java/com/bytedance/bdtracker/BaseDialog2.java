package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.DialogFrameBinding;

/**
 * A dialog on a dimmed full-window container holding a dialog_frame card: a title and a close icon
 * above the content, which is inflated from the content layout. Subclasses name that layout as
 * getLayoutId or getContentLayoutId and bind the inflated view in createView or
 * createContentView; onCreate builds it all before a subclass's own onCreate code runs.
 */
public abstract class BaseDialog2 extends Dialog {

    /** The frame binding; header is the same binding under the name other subclasses use. */
    public DialogFrameBinding binding;

    public DialogFrameBinding header;

    public BaseDialog2(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public final DialogFrameBinding getHeader() {
        return this.header;
    }

    public int getContentLayoutId() {
        return 0;
    }

    public int getLayoutId() {
        return getContentLayoutId();
    }

    /** Inflates the content layout; subclasses call super and bind the returned view. */
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getLayoutId(), this.binding.contentFrame, false);
    }

    public View createView() {
        return createContentView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_frame, null, false);
        this.header = this.binding;
        this.binding.contentFrame.addView(createView());
        this.binding.btnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(this.binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
