/*
 * Screen that shows one web page in a WebView with a back button and an optional title. Callers
 * start it through the static start or Companion.start, which put url and title into the intent.
 * onCreate reads them, sets the title only when one was given, turns on pinch zoom without
 * on-screen buttons, fits the page to the screen width and loads the url. Views found by id go
 * through a lazy id-to-view cache.
 */
package com.prinovik.popGames.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ActivityWebviewBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebActivity extends BaseActivity<ActivityWebviewBinding> {
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * url must be non-null; title may be null, and then the title bar is left unset.
         */
        public final void start(AppCompatActivity activity, String url, String title){
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(url, "url");

            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);

            activity.startActivity(intent);
        }
    }

    public String url;

    public static final Companion Companion = new Companion(null);

    /**
     * Java-friendly shortcut that only forwards to the Companion.
     */
    public static void start(AppCompatActivity activity, String url, String title) {
        Companion.start(activity, url, title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // Throws if the intent carries no url extra, so no page load is attempted without one.
        Intrinsics.checkNotNullExpressionValue(url, "intent.getStringExtra(\"url\")");
        this.url = url;

        String title = getIntent().getStringExtra("title");
        if (title != null) {
            IncludeAppTitleBinding titleBar = this.getBinding().appTitle;
            Intrinsics.checkNotNullExpressionValue(titleBar, "binding.titleBar");
            titleBar.setTitle(title);
        }

        // The back button goes through onBackPressed, the same path as the system back key.
        AppCompatImageView backBtn = (AppCompatImageView) findCachedViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebActivity.this.onBackPressed();
            }
        });

        WebView webView = this.getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");

        // Zoom support plus built-in controls enables pinch zoom; turning display controls off
        // hides the zoom buttons.
        webView.getSettings().setSupportZoom(true);

        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "webView.settings");
        webSettings.setBuiltInZoomControls(true);

        WebSettings webSettings2 = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings2, "webView.settings");
        webSettings2.setDisplayZoomControls(false);

        WebSettings webSettings3 = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings3, "webView.settings");
        // A wide viewport with overview mode lays the page out at its viewport width and zooms out
        // to fit it; single-column layout puts content into one column the width of the view.
        webSettings3.setUseWideViewPort(true);

        WebSettings webSettings4 = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings4, "webView.settings");
        webSettings4.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        WebSettings webSettings5 = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings5, "webView.settings");
        webSettings5.setLoadWithOverviewMode(true);

        // Reads back the field set above, which already passed its null check, so the load branch
        // is taken.
        String pageUrl = this.url;
        if (pageUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        } else {
            webView.loadUrl(pageUrl);
        }
    }

    /**
     * Lazy id-to-view map for findCachedViewById; null lookups are stored but retried on the next
     * call.
     */
    public HashMap viewCache;

    public View findCachedViewById(int id) {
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
