/*
 * Shows four ranking lists as tabs over a ViewPager. The constructor creates one RankFragment per
 * rank type code (0, 4, 3, 5), and onCreate pairs them by position with four title strings, hands
 * both lists to GameRankActivity.PageAdapter and links the TabLayout to the pager. The "page"
 * extra, written by the companion's start, decides which tab is selected first.
 */
package com.prinovik.popGames.ui.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ActivityRankIntegralRewardBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.home.game.GameRankActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class RankActivity extends BaseActivity<ActivityRankIntegralRewardBinding> {
    /**
     * Built in the constructor, before onCreate adds them to the pager in this field order.
     */
    public RankFragment firstRankFragment;
    public RankFragment secondRankFragment;
    public RankFragment thirdRankFragment;
    public RankFragment fourthRankFragment;
    /**
     * The rank type code from the "page" extra, 0 when absent; onCreate turns it into a tab
     * position.
     */
    public int pageIndex;
    public HashMap cachedViews;
    public static final RankCompanion companion = new RankCompanion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IncludeAppTitleBinding titleBinding = this.getBinding().appTitle;
        Intrinsics.checkNotNullExpressionValue(titleBinding, "binding.appTitle");
        titleBinding.setTitle(this.getResources().getString(2131689652));
        Intent intent = this.getIntent();
        this.pageIndex = intent.getIntExtra("page", 0);
        ((AppCompatImageView)this.findCachedViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                RankActivity.this.onBackPressed();
            }
        });
        // Titles and fragments are added in the same order, so index i of each list forms tab i.
        ArrayList<RankFragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add(this.getResources().getString(2131689650));
        titles.add(this.getResources().getString(2131689649));
        titles.add(this.getResources().getString(2131689648));
        titles.add(this.getResources().getString(2131689651));
        fragments.add(this.firstRankFragment);
        fragments.add(this.secondRankFragment);
        fragments.add(this.thirdRankFragment);
        fragments.add(this.fourthRankFragment);
        ViewPager viewPager = this.getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        viewPager.setAdapter(new GameRankActivity.PageAdapter(fragmentManager, fragments, titles));
        // Run after the adapter is set, so the tabs are created from the adapter's pages.
        this.getBinding().tabLayout.setupWithViewPager(this.getBinding().viewPager);
        // map the requested rank type to its tab position
        int pos = 0;
        // Each case matches the code given to the fragment at that position: page 4 gives pos 1,
        // the tab holding newInstance(4); 1, 2 and unknown codes keep pos 0.
        switch(this.pageIndex) {
            case 0:
                pos = 0;
            case 1:
            case 2:
            default:
                break;
            case 3:
                pos = 2;
                break;
            case 4:
                pos = 1;
                break;
            case 5:
                pos = 3;
                break;
        }

        // pos is only ever 0 to 3, one index per fragment added above.
        TabLayout.Tab tab = this.getBinding().tabLayout.getTabAt(pos);
        if (tab == null) {
            Intrinsics.throwNpe();
        }

        tab.select();
    }

    public View findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return 2131492912;
    }

    public RankActivity() {
        // Type codes in tab order; the switch in onCreate maps a "page" code back to its index
        // here.
        this.firstRankFragment = RankFragment.Companion.newInstance(0);
        this.secondRankFragment = RankFragment.Companion.newInstance(4);
        this.thirdRankFragment = RankFragment.Companion.newInstance(3);
        this.fourthRankFragment = RankFragment.Companion.newInstance(5);
    }

    /** Kotlin callers' form: opens the first tab. */
    public static void start(BaseActivity<?> activity) {
        // Mask 2 makes start$default ignore the page argument, so this always opens with page 0.
        RankCompanion.start$default(companion, activity, 0, 2);
    }

    public static final class RankCompanion {
        // bit 2 of mask set means the page argument was left out
        public static void start$default(RankCompanion companion, BaseActivity activity, int page, int mask) {
            // For example mask 2 gives 2 & 2 = 2, so page becomes 0; mask 0 passes page through
            // unchanged.
            companion.start(activity, (mask & 2) != 0 ? 0 : page);
        }

        public final void start(BaseActivity<?> activity, int page) {
            // A null activity throws with the message "activity" before any Intent is made.
            if (activity == null) {
                throw new NullPointerException("activity");
            }

            Intent intent = new Intent(activity, RankActivity.class);
            // The key must match the one read in onCreate.
            intent.putExtra("page", page);
            activity.startActivity(intent);
        }

        public RankCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

    }
}
