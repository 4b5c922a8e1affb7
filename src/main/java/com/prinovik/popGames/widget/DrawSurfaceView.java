/*
 * Draws a loading image spinning in the middle of the screen on a transparent surface placed above
 * its window. start() builds an endless 0 to 360 animator and sends a message to a background
 * HandlerThread, whose handler starts the animator on that thread, so each frame is drawn from
 * there. The canDraw flag, set and cleared by the surface callbacks, keeps frames from being
 * locked while no surface exists. start() must come before clear(), which nulls the handler that
 * start() posts to.
 */
package com.prinovik.popGames.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

import com.prinovik.popGames.R;
import com.bytedance.bdtracker.AppUtils;

public class DrawSurfaceView extends SurfaceView implements SurfaceHolder.Callback{

    Paint paint =new Paint();
    private Bitmap rotateImg=BitmapFactory.decodeResource(getResources(),R.drawable.mloading2);
    private ValueAnimator animator;
    private boolean canDraw=false;

    private HandlerThread thread;
    private Handler handler;

    public DrawSurfaceView(Context context, AttributeSet attrs){
        super(context, attrs);
        // The decoded image is replaced by a square copy 30 dp on a side, and the draw matrix
        // centres it using that size.
        int d= (int) AppUtils.dpToPx(30);
        rotateImg = Bitmap.createScaledBitmap(rotateImg,d,d,true);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.TRANSPARENT);//设置背景透明
        // With the transparent format, this puts the surface above the window, so only the drawn
        // image covers what lies beneath.
        setZOrderOnTop(true);
        thread=new HandlerThread("animate");
        thread.start();
        // The handler is bound to the worker's looper, so animator.start() in handleMessage runs
        // there and update callbacks arrive on that thread.
        handler=new Handler(thread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(null!=animator)
                   animator.start();
            }
        };

    }

    public void start(){

        // Linear over 2000 ms, this gives 180 degrees per second, restarting at 0 after each turn.
        animator= ValueAnimator.ofFloat(0,360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(null==rotateImg||rotateImg.isRecycled()||!canDraw)
                    return;
                Canvas canvas=null;
                SurfaceHolder holder = getHolder();
                if(null==holder||null==holder.getSurface()||!holder.getSurface().isValid())
                    return;
                try {
                    // The locked area is the whole display in pixels, not the view's own size.
                    canvas= holder.lockCanvas(new Rect(0,0,getResources().getDisplayMetrics().widthPixels,getResources().getDisplayMetrics().heightPixels));
                    if(null!=canvas){
                        // Wiping to transparent removes the previous frame's rotation before the
                        // new one is drawn.
                        canvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
                        Matrix matrix=new Matrix();
                        // Rotating about the bitmap's centre before translating keeps the pivot at
                        // the image centre; e.g. on a 1080x1920 display a 90 px image is offset to
                        // (495, 915).
                        matrix.postRotate((float)(animation.getAnimatedValue()),rotateImg.getWidth()/2,rotateImg.getHeight()/2);
                        matrix.postTranslate((getResources().getDisplayMetrics().widthPixels-rotateImg.getWidth())/2,(getResources().getDisplayMetrics().heightPixels-rotateImg.getHeight())/2);
                        canvas.drawBitmap(rotateImg,matrix,paint);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Posting only while the surface is still valid covers its destruction between
                    // lock and post.
                    if(null!=canvas&&null!=holder&&null!=holder.getSurface()&&holder.getSurface().isValid()) {
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // handleMessage never checks the message's what value.
        handler.sendEmptyMessage(1101);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        canDraw=true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        canDraw=false;
    }


    public void clear(){
        // Clearing the flag first makes any callback still running return before it locks a
        // canvas.
        canDraw=false;

        if (null!=thread)
            thread.quit();
        thread=null;

        if (null!=handler)
            handler.removeCallbacksAndMessages(null);
        handler=null;

        if (null!=animator){
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
        animator=null;

    }
}
