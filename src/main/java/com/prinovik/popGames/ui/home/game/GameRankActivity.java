package com.prinovik.popGames.ui.home.game;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bytedance.bdtracker.GameRankBackListener;
import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ActivityRankGameBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.home.mine.RankFragment;

import java.util.Arrays;
import java.util.List;

/** One game's ranking (rank type 2) over the week and in total, opened from the match choice. */
public final class GameRankActivity extends BaseActivity<ActivityRankGameBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int gameId = getIntent().getIntExtra("gameId", 0);
        findViewById(R.id.back_btn).setOnClickListener(new GameRankBackListener(this));
        getBinding().viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(),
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

    /**
     * Pages of fragments with their tab titles, paired by position; RankActivity uses it too.
     */
    public static final class PageAdapter extends FragmentPagerAdapter {
        public final List<? extends Fragment> fragments;
        public final List<String> titles;

        public PageAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, List<String> titles) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
