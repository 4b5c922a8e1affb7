/*
 * Shows a fixed web page in the layout's WebView under a title bar whose back button acts as a
 * back press.
 */
package com.prinovik.popGames.ui.home.mine.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ActivityProtocolBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;

public final class ProtocolActivity extends BaseActivity<ActivityProtocolBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, before getBinding is used here.
        getBinding().appTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        // The page shows the user agreement that the login screen's protocol text opens.
        ((WebView) findViewById(R.id.webview)).loadUrl("https://res.app-terms.example/user-agreement.html");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }


}
