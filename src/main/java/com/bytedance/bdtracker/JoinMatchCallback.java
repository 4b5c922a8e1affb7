package com.bytedance.bdtracker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.ConfigListBean;
import com.prinovik.popGames.ui.home.game.GameMathChooseActivity;

/** The game's config: its matches fill the match choice grid. */
public final class JoinMatchCallback extends HttpCallback2<ConfigListBean> {
    private final GameMathChooseActivity activity;

    public JoinMatchCallback(LifecycleOwner owner, AppCompatActivity context, boolean showLoading, boolean cancellable,
            GameMathChooseActivity activity) {
        super(owner, context, showLoading, cancellable);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ConfigListBean config) {
        if (config != null) {
            activity.setupMatches(config);
        }
    }
}
