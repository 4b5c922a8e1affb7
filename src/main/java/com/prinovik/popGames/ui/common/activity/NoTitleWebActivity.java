package com.prinovik.popGames.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ActivityWebviewNoTitleBinding;
import com.prinovik.popGames.ui.home.MainActivity;

import app.core.base.tools.UserSession;

import java.util.HashMap;

import p.r.c.f;
import p.r.c.h;
import p.s.c;

public final class NoTitleWebActivity extends BaseActivity<ActivityWebviewNoTitleBinding> {
    public String url;
    public static final NoTitleWebActivity.Launcher launcher = new NoTitleWebActivity.Launcher((f)null);
    public HashMap viewCache;
    public boolean showBack = true;

    @JavascriptInterface
    public final String getToken() {
        return UserSession.instance.getToken();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String urlExtra = this.getIntent().getStringExtra("url");
        h.a((Object)urlExtra, "intent.getStringExtra(\"url\")");
        this.url = urlExtra;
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
            ViewDataBinding titleBar = ((ActivityWebviewNoTitleBinding)this.getBinding()).titleBar;
            h.a(titleBar, "binding.titleBar");
            View titleRoot = titleBar.getRoot();
            h.a(titleRoot, "binding.titleBar.root");
            titleRoot.setVisibility(0);
        } else {
            ViewDataBinding titleBar = ((ActivityWebviewNoTitleBinding)this.getBinding()).titleBar;
            h.a(titleBar, "binding.titleBar");
            View titleRoot = titleBar.getRoot();
            h.a(titleRoot, "binding.titleBar.root");
            titleRoot.setVisibility(8);
        }

        WebView webView = ((ActivityWebviewNoTitleBinding)this.getBinding()).webView;
        h.a(webView, "binding.webview");
        WebSettings zoomSettings = webView.getSettings();
        zoomSettings.setSupportZoom(true);
        WebSettings zoomControlSettings = webView.getSettings();
        h.a(zoomControlSettings, "webView.settings");
        zoomControlSettings.setBuiltInZoomControls(true);
        WebSettings displayZoomSettings = webView.getSettings();
        h.a(displayZoomSettings, "webView.settings");
        displayZoomSettings.setDisplayZoomControls(false);
        WebSettings viewportSettings = webView.getSettings();
        h.a(viewportSettings, "webView.settings");
        viewportSettings.setUseWideViewPort(true);
        WebSettings layoutSettings = webView.getSettings();
        h.a(layoutSettings, "webView.settings");
        WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        layoutSettings.setLayoutAlgorithm(layoutAlgorithm);
        WebSettings overviewSettings = webView.getSettings();
        h.a(overviewSettings, "webView.settings");
        overviewSettings.setLoadWithOverviewMode(true);
        WebSettings jsSettings = webView.getSettings();
        h.a(jsSettings, "webView.settings");
        jsSettings.setJavaScriptEnabled(true);
        // random query parameter appended to the url
        String query = "?elkjv=" + c.b_3.a(1, 10000);
        StringBuilder urlBuilder = new StringBuilder();
        if (this.url == null) {
            h.b("url");
            throw null;
        }
        webView.loadUrl(urlBuilder.append(this.url).append(query).toString());
        webView.addJavascriptInterface(this, "android");
    }

    @JavascriptInterface
    public final void toLottery() {
        this.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MainActivity.Starter.start$default(MainActivity.starter, NoTitleWebActivity.this, 3, null, 4);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131492912;
    }

    public static final class Launcher {
        public static void start$default(NoTitleWebActivity.Launcher launcher, AppCompatActivity activity, String url, boolean showBack, int mask) {
            if ((mask & 4) != 0) {
                showBack = true;
            }
            if (launcher == null) {
                throw null;
            }
            if (activity == null) {
                h.a("activity");
                throw null;
            }
            if (url == null) {
                h.a("url");
                throw null;
            }
            Intent intent = new Intent(activity, NoTitleWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("showBack", showBack);
            activity.startActivity(intent);
        }

        public Launcher(f constructorMarker) {
        }
    }
}
