package com.prinovik.popGames.ui.home.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.GameDownloadManager;
import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.index.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The match choice of a game that can't be played alone (its matches, the daily game limit, its rank) and the rules list. */
@RunWith(RobolectricTestRunner.class)
public class MatchChoiceTest {

    private AppDriver driver;
    private Context context;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        context = RuntimeEnvironment.getApplication();
    }

    /** Signs in (with the games played today), clicks the first game of the multi-player list and opens what it starts. */
    private GameMathChooseActivity openMatchChoice(String code, int gamesToday) throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, code));
        MainActivity main = (MainActivity) AppDriver.next(login);
        driver.server.user("openid-" + code).gamesToday = gamesToday;
        IndexGameFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexGameFragment) {
                tab = (IndexGameFragment) f;
            }
        }
        AppDriver.settle();
        tab.getCurrentFragment().getBinding().rcvGame.getChildAt(0).performClick();
        for (int i = 0; i < 40 && !GameDownloadManager.instance.isFinished(1004); i++) {
            AppDriver.settle();
        }
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GameMathChooseActivity.class.getName(), started.getComponent().getClassName());
        GameMathChooseActivity choice = (GameMathChooseActivity) AppDriver.launch(started);
        AppDriver.settle();
        return choice;
    }

    @Test
    public void aMultiPlayerGameOpensItsMatchChoiceWithTheServersMatchesAndEntersTheFirst() throws Exception {
        GameMathChooseActivity choice = openMatchChoice("code-m1", 0);
        assertEquals(1004, choice.getGameItem().getId());
        RecyclerView grid = choice.getBinding().recyclerView;
        assertEquals(4, grid.getAdapter().getItemCount());
        String screen = AppDriver.dump(choice, "match-choice");
        assertTrue(screen, screen.contains("0.3元") && screen.contains("3元"));
        // The first visit enters the first affordable match: under the limit, the overlay goes up.
        assertEquals(View.VISIBLE, choice.getBinding().topView.getVisibility());
    }

    @Test
    public void atTheDailyLimitEntryIsRefusedWithTheFatigueNotice() throws Exception {
        GameMathChooseActivity choice = openMatchChoice("code-m2", 10);
        assertEquals(View.GONE, choice.getBinding().topView.getVisibility());
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog.contentText).contains("疲劳游戏时间"));
    }

    @Test
    public void theRankRowOpensTheGamesRanking() throws Exception {
        GameMathChooseActivity choice = openMatchChoice("code-m3", 0);
        // Normal matches come first, then the rank title row.
        choice.getBinding().recyclerView.getChildAt(2).findViewById(R.id.img_match_choose_ph).performClick();
        Intent started = shadowOf(choice).getNextStartedActivity();
        assertEquals(GameRankActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1004, started.getIntExtra("gameId", 0));
        GameRankActivity rank = (GameRankActivity) AppDriver.launch(started);
        assertEquals(2, rank.getBinding().tabLayout.getTabCount());
    }

    @Test
    public void theRulesListShowsTheServersGamesAndATapOpensThatGamesTutorial() throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, "code-m4"));
        AppDriver.next(login);
        GameRuleListActivity rules = (GameRuleListActivity) AppDriver.launch(new Intent(context, GameRuleListActivity.class));
        AppDriver.settle();
        assertEquals(4, rules.getAllGames().size());
        String screen = AppDriver.dump(rules, "rules");
        assertTrue(screen, screen.contains("对战消除"));
        // The seed lists 1001, 1002, then 1004.
        rules.getBinding().ruleList.getChildAt(2).performClick();
        Intent web = shadowOf(rules).getNextStartedActivity();
        assertEquals("tutorials/1004.html", web.getStringExtra("url"));
    }
}
