package com.prinovik.popGames.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.bdtracker.kj0;
import com.bytedance.bdtracker.mj0;
import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ActivityWebviewBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;

import java.util.HashMap;

/**
 * Shows one page in a WebView. "url" is required and "title" is optional.
 */
public final class WebActivity extends BaseActivity<ActivityWebviewBinding> {
    public static final class Companion {
        public Companion(kj0 marker) {
        }

        /**
         * A null title is accepted and leaves the layout's own title in place.
         */
        public final void start(AppCompatActivity activity, String url, String title){
            if (activity == null) {
                mj0.a("activity");
                throw null;
            }
            if (url == null) {
                mj0.a("url");
                throw null;
            }

            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);

            activity.startActivity(intent);
        }
    }

    public String url;

    public static final Companion companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        mj0.a((Object) url, "intent.getStringExtra(\"url\")");
        this.url = url;

        String title = getIntent().getStringExtra("title");
        // Without a title extra, the title bar keeps whatever the layout set.
        if (title != null) {
            IncludeAppTitleBinding titleBar = this.getBinding().appTitle;
            mj0.a(titleBar, "binding.titleBar");
            titleBar.setTitle(title);
        }

        AppCompatImageView backBtn = (AppCompatImageView) _$_findCachedViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebActivity.this.onBackPressed();
            }
        });

        WebView webView = this.getBinding().webView;
        mj0.a(webView, "binding.webview");

        // Pinch zoom works through the built-in controls, while setDisplayZoomControls(false)
        // keeps the on-screen zoom buttons hidden.
        webView.getSettings().setSupportZoom(true);

        WebSettings webSettings = webView.getSettings();
        mj0.a(webSettings, "webView.settings");
        webSettings.setBuiltInZoomControls(true);

        WebSettings webSettings2 = webView.getSettings();
        mj0.a(webSettings2, "webView.settings");
        webSettings2.setDisplayZoomControls(false);

        WebSettings webSettings3 = webView.getSettings();
        mj0.a(webSettings3, "webView.settings");
        // Wide viewport together with overview mode starts pages that are wider than the screen
        // zoomed out to fit its width.
        webSettings3.setUseWideViewPort(true);

        WebSettings webSettings4 = webView.getSettings();
        mj0.a(webSettings4, "webView.settings");
        // SINGLE_COLUMN lays the content out in one column the width of the view.
        webSettings4.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        WebSettings webSettings5 = webView.getSettings();
        mj0.a(webSettings5, "webView.settings");
        webSettings5.setLoadWithOverviewMode(true);

        String pageUrl = this.url;
        if (pageUrl == null) {
            mj0.b("url");
            throw null;
        } else {
            // All settings are applied before loadUrl, so the first page already uses them.
            webView.loadUrl(pageUrl);
        }
    }

    public HashMap viewCache;

    /**
     * Same cache as elsewhere: a missing id stores null and is looked up again on each call.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
