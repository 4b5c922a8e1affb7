/*
 * Full-screen loading dialog that shows an enter or exit image and closes itself once progress
 * reaches 100. setPercent clamps the value to 0..100 and dismisses at 100. dismiss also drops the
 * stored context, so back presses are no longer forwarded to the activity afterwards.
 */
package com.prinovik.popGames.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GameItemBean;

public class SplashDialog extends Dialog {

    private int mPercent;
    ImageView loadingImg;
    Context context;
    GameItemBean gameItem;

    public SplashDialog(Context context, GameItemBean gameItem) {
        super(context, R.style.Splash);
        this.mPercent = 0;
        this.context = context;
        this.gameItem = gameItem;
    }

    /**
     * Example: 150 is clamped to 100 and dismisses the dialog, while -5 becomes 0 and the dialog
     * stays.
     */
    public void setPercent(int progress) {
        mPercent = progress;
        if (mPercent > 100) {
            mPercent = 100;
        }
        if (mPercent < 0) {
            mPercent = 0;
        }
        if (mPercent == 100) {
            dismissSplash();
        }
    }

    public void showSplash() {
        // loadingImg is null until onCreate has run on the first show, and in that case onCreate
        // sets the enter image itself.
        if (loadingImg != null) {
            loadingImg.setImageResource(R.drawable.loading_enter);
        }
        show();
    }

    public void showExitSplash() {
        loadingImg.setImageResource(R.drawable.loading_exit);
        show();
    }

    public void dismissSplash() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_loading);
        loadingImg = (ImageView) findViewById(R.id.loading_img);
        loadingImg.setImageResource(R.drawable.loading_enter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        context = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed either way; it reaches the activity only while context is still an
        // Activity, which stops after dismiss.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(context instanceof Activity)
                ((Activity) context).onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
