/*
 * Acts as an invisible pass-through: each creation or new intent finishes the activity and calls
 * SystemMessageActivity.Companion.reloadMessages with itself as context.
 */
package com.prinovik.popGames.activity;

import android.content.Intent;
import android.os.Bundle;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ViewEmptyBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.home.mine.SystemMessageActivity;

public final 
class HomeActivity extends BaseActivity<ViewEmptyBinding> {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
        SystemMessageActivity.Companion.reloadMessages(this);
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SystemMessageActivity.Companion.reloadMessages(this);
        finish();
    }

    @Override
    public int getLayoutId() {
        // An empty layout is enough because finish() runs in onCreate, before the screen is ever
        // drawn.
        return R.layout.view_empty;
    }
}
