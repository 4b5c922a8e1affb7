/*
 * Pull-to-refresh header for a PtrFrameLayout that shows an inflated loading layout. It passes the
 * reset and refresh-prepare UI callbacks on to an optional PtrListener. setUp must be called with
 * the frame to install a tension indicator on that frame.
 */
package com.prinovik.popGames.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prinovik.popGames.R;
import com.prinovik.popGames.tools.PtrListener;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.indicator.PtrTensionIndicator;

/**
 * 美团布局header
 */

public class MeiTuanHeader extends FrameLayout implements PtrUIHandler {
    /**
     * Optional receiver for the reset and prepare callbacks; when it is null, those callbacks are
     * ignored.
     */
    PtrListener ptrListener;
    ImageView headerImg;
    View view;
    private PtrTensionIndicator mPtrTensionIndicator;
    PtrFrameLayout mPtrFrameLayout;

    public MeiTuanHeader(Context context) {
        super(context);
        init(context);
    }

    public MeiTuanHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MeiTuanHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PtrListener getPtrListener() {
        return ptrListener;
    }

    public void setPtrListener(PtrListener ptrListener) {
        this.ptrListener = ptrListener;
    }

    public void init(Context context) {
        // Inflating with attachToRoot set to false returns the loading layout's own root, which is
        // then added by hand, so the cast below applies to that root rather than to this header.
        view = LayoutInflater.from(context).inflate(R.layout.loading_layout,this,false);
        addView(view);
        // The loading layout's root must be a ViewGroup whose first child is a ProgressBar;
        // otherwise these casts throw a ClassCastException.
        ProgressBar viewGroup0 = (ProgressBar) ((ViewGroup) view).getChildAt(0);

    }

    public void setUp(PtrFrameLayout ptrFrameLayout){
        mPtrFrameLayout = ptrFrameLayout;
        mPtrTensionIndicator = new PtrTensionIndicator();
        // Replaces the frame's position indicator, so setUp has to run before the frame is pulled
        // if the tension behavior is wanted.
        mPtrFrameLayout.setPtrIndicator(mPtrTensionIndicator);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        if (ptrListener!=null){
            ptrListener.onUIReset();
        }
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (ptrListener!=null){
            ptrListener.onUIRefreshPrepare();
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    @TargetApi(11)
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();
    }
}
