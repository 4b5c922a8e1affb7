package com.prinovik.popGames.ui.home.game;

import android.content.Intent;
import android.os.Bundle;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ActivityRankGameBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.home.mine.RankFragment;
import com.prinovik.popGames.ui.home.mine.RankPageAdapter;

import java.util.Arrays;

/** One game's ranking (rank type 2) over the week and in total, opened from the match choice. */
public final class GameRankActivity extends BaseActivity<ActivityRankGameBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int gameId = getIntent().getIntExtra("gameId", 0);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        getBinding().viewPager.setAdapter(new RankPageAdapter(getSupportFragmentManager(),
                Arrays.asList(RankFragment.Companion.newInstance(gameId, "week"), RankFragment.Companion.newInstance(gameId, "total")),
                Arrays.asList("周榜", "总榜")));
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_game;
    }

    public static final class Companion {
        public final void start(BaseActivity<?> activity, int gameId) {
            activity.startActivity(new Intent(activity, GameRankActivity.class).putExtra("gameId", gameId));
        }
    }
}
