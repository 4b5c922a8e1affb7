/*
 * Activity that does the base setup with the view_empty layout and then finishes at once, so it
 * closes right after it is created.
 */
package com.prinovik.popGames.ui.common.activity;

import android.os.Bundle;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ViewEmptyBinding;

public final class EmptyActivity extends BaseActivity<ViewEmptyBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.view_empty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finish the activity directly.
        finish();
    }
}
