/*
 * Animation callback bound to a j instance. When the animation ends it removes the stored
 * WebViewWindow from that parent, passes the stored url to the parent's f.a, and sets the parent's
 * d to false.
 */
package com.bytedance.bdtracker;

import android.view.animation.Animation;

import com.alipay.sdk.widget.WebViewWindow;
import com.alipay.sdk.widget.j;

public class WindowAnimationListener extends j.a {

    public final j parent;

    public final WebViewWindow webView;

    public final String url;

    public WindowAnimationListener(j outerClass, WebViewWindow webView, String url) {
        // The qualified super call is required because j.a is an inner class and needs an
        // enclosing j instance.
        outerClass.super(null);
        this.parent = outerClass;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.parent.removeView(this.webView);
        this.parent.f.a(this.url);

        // 动画结束后重置状态
        this.parent.d = false;
    }

}
