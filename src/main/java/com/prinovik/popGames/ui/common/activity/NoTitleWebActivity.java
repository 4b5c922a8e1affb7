/*
 * Shows the page named by the "url" extra in a WebView, with the title bar and its back button
 * shown or hidden by the "showBack" extra. JavaScript is turned on and the page gets a random
 * query parameter on each load. Pages whose url is https on host res.app.example also get this
 * activity as a JavaScript object named "android", through which they can read the current user
 * from AppPrefs and ask to open a page of MainActivity. Launcher.start$default builds the intent
 * carrying both extras.
 */
package com.prinovik.popGames.ui.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.bytedance.bdtracker.AppPrefs;
import com.prinovik.popGames.databinding.ActivityWebviewBinding;
import com.prinovik.popGames.ui.home.MainActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class NoTitleWebActivity extends BaseActivity<ActivityWebviewBinding> {
    public String url;
    public static final NoTitleWebActivity.Launcher launcher = new NoTitleWebActivity.Launcher(null);
    /**
     * Views found by id, keyed by the int id; an id is looked up with findViewById again only
     * while its cached value is null.
     */
    public HashMap viewCache;
    public boolean showBack = true;

    @JavascriptInterface
    public final String getToken() {
        return AppPrefs.prefs.getCurrentUser();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String urlExtra = this.getIntent().getStringExtra("url");
        // A missing "url" extra fails here with an exception instead of later at loadUrl.
        Intrinsics.checkNotNullExpressionValue((Object)urlExtra, "intent.getStringExtra(\"url\")");
        this.url = urlExtra;
        // Defaults to true when the extra is absent, the same default Launcher applies.
        boolean showBackExtra = this.getIntent().getBooleanExtra("showBack", true);
        this.showBack = showBackExtra;
        if (this.showBack) {
            // cached lookup of the back button
            int backBtnId = R.id.back_btn;
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View backBtn = (View) viewCache.get(backBtnId);
            if (backBtn == null) {
                backBtn = findViewById(backBtnId);
                viewCache.put(backBtnId, backBtn);
            }
            ((AppCompatImageView) backBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    NoTitleWebActivity.this.onBackPressed();
                }
            });
            ViewDataBinding titleBar = this.getBinding().appTitle;
            Intrinsics.checkNotNullExpressionValue(titleBar, "binding.titleBar");
            View titleRoot = titleBar.getRoot();
            Intrinsics.checkNotNullExpressionValue(titleRoot, "binding.titleBar.root");
            titleRoot.setVisibility(View.VISIBLE);
        } else {
            ViewDataBinding titleBar = this.getBinding().appTitle;
            Intrinsics.checkNotNullExpressionValue(titleBar, "binding.titleBar");
            View titleRoot = titleBar.getRoot();
            Intrinsics.checkNotNullExpressionValue(titleRoot, "binding.titleBar.root");
            titleRoot.setVisibility(View.GONE);
        }

        WebView webView = this.getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");
        WebSettings zoomSettings = webView.getSettings();
        // Pinch zoom is allowed with the built-in controls, but their on-screen buttons are
        // hidden.
        zoomSettings.setSupportZoom(true);
        WebSettings zoomControlSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(zoomControlSettings, "webView.settings");
        zoomControlSettings.setBuiltInZoomControls(true);
        WebSettings displayZoomSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(displayZoomSettings, "webView.settings");
        displayZoomSettings.setDisplayZoomControls(false);
        WebSettings viewportSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(viewportSettings, "webView.settings");
        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        viewportSettings.setUseWideViewPort(true);
        WebSettings layoutSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(layoutSettings, "webView.settings");
        WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        layoutSettings.setLayoutAlgorithm(layoutAlgorithm);
        WebSettings overviewSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(overviewSettings, "webView.settings");
        overviewSettings.setLoadWithOverviewMode(true);
        WebSettings jsSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(jsSettings, "webView.settings");
        jsSettings.setJavaScriptEnabled(true);
        // random query parameter appended to the url
        String query = "?elkjv=" + Random.Default.nextInt(1, 10000);
        StringBuilder urlBuilder = new StringBuilder();
        if (this.url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        // Joins with "&" when the url already has a query: "page?a=1" becomes "page?a=1&elkjv=42",
        // while "page" becomes "page?elkjv=42".
        webView.loadUrl(urlBuilder.append(this.url).append(this.url.contains("?") ? "&" + query.substring(1) : query).toString());
        // The bridge hands out the session token, so only the app's own https pages get it.
        Uri page = Uri.parse(this.url);
        // The check reads the url without the added parameter and matches the host exactly, so a
        // subdomain of it does not get the bridge.
        if ("https".equals(page.getScheme()) && "res.app.example".equals(page.getHost())) {
            webView.addJavascriptInterface(this, "android");
        }
    }

    @JavascriptInterface
    public final void toLottery() {
        // Bridge methods arrive off the main thread, so opening the next page is posted to it.
        this.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MainActivity.Companion.openPage(NoTitleWebActivity.this, 3, null);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    public static final class Launcher {
        public static void start$default(NoTitleWebActivity.Launcher launcher, AppCompatActivity activity, String url, boolean showBack, int mask) {
            // Bit 4 of mask means the caller left showBack out, which then defaults to true.
            if ((mask & 4) != 0) {
                showBack = true;
            }
            if (launcher == null) {
                throw null;
            }
            if (activity == null) {
                throw new NullPointerException("activity");
            }
            if (url == null) {
                throw new NullPointerException("url");
            }
            Intent intent = new Intent(activity, NoTitleWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("showBack", showBack);
            activity.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
        }
    }
}
