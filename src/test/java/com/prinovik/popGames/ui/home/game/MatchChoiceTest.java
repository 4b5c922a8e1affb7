package com.prinovik.popGames.ui.home.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.GameDownloadManager;
import com.prinovik.layagame.Adapter.Platform;
import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.index.LoginActivity;
import com.prinovik.popGames.ui.widget.roller.SingleRollerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;


/** The match choice of a game that can't be played alone (its matches, the daily game limit, its rank), its matching, and the rules list. */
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

    /** Enters the first match of the game and opens the matching screen it starts. */
    private MappingActivity openMapping(String code, int gamesToday) throws Exception {
        return (MappingActivity) AppDriver.next(openMatchChoice(code, gamesToday));
    }

    @Test
    public void aMatchIsMadeWithTheServersOpponentsAndItsGameStartsWithThem() throws Exception {
        MappingActivity mapping = openMapping("code-m5", 0);
        // The rules prompt comes first; skipped with its box ticked, it is not asked again for this game.
        CommonDialog rules = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            rules = d instanceof CommonDialog ? (CommonDialog) d : rules;
        }
        rules.contentBinding.checkBox.setChecked(true);
        rules.contentBinding.cancelButton.performClick();
        AppDriver.settle();
        assertTrue(AppPrefs.prefs.isViewRules(1004));

        mapping.getBinding().butAdd.performClick();
        AppDriver.settle();
        assertEquals(View.VISIBLE, mapping.getBinding().llPp.getVisibility());
        assertEquals(1, driver.server.user("openid-code-m5").gamesToday);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        // The rollers stop on the first opponent's ID, and the success picture shows.
        StringBuilder digits = new StringBuilder();
        for (SingleRollerView roller : mapping.getBinding().rollerView.rollers) {
            digits.append(roller.items.get((roller.layoutManager.findFirstVisibleItemPosition() + 1) % 10));
        }
        assertEquals("200102", digits.toString());
        assertEquals(View.VISIBLE, mapping.findViewById(R.id.iv_success).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent game = shadowOf(mapping).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1004, ((GameItemBean) game.getSerializableExtra("gameItem")).getId());
        assertTrue(game.getStringExtra("query"), game.getStringExtra("query").contains("\"user_id\":\"200102\""));
        assertTrue(mapping.isFinishing());

        // The match's result is shared on its own screen, and its picture saved.
        GameActivity played = (GameActivity) AppDriver.launch(game);
        Platform.shareGameResult("玩家e-m5", "avatars/m5.png", "1", "0.5", "第一名");
        AppDriver.settle();
        GameResultShareActivity share = (GameResultShareActivity) AppDriver.next(played);
        assertTrue(AppDriver.dump(share, "result-share").contains("恭喜获得 0.5 元"));
        share.getBinding().btnSave.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void pastTheFreeMatchesMatchingStartsOnlyAfterAWatchedVideo() throws Exception {
        MappingActivity mapping = openMapping("code-m6", 3);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppDriver.settle();
        // Declining the video and tapping start matches nothing: the video is offered again.
        AlertDialog declined = (AlertDialog) ShadowDialog.getLatestDialog();
        declined.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        mapping.getBinding().butAdd.performClick();
        AppDriver.settle();
        assertEquals(3, driver.server.user("openid-code-m6").gamesToday);
        assertTrue(ShadowDialog.getLatestDialog() != declined && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("nothing is matched while the video plays", 3, driver.server.user("openid-code-m6").gamesToday);

        // The reward video closes and the matching screen comes back to the front.
        ReflectionHelpers.callInstanceMethod(mapping, "performPause");
        ReflectionHelpers.callInstanceMethod(mapping, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "ad closed"));
        AppDriver.settle();
        assertEquals(4, driver.server.user("openid-code-m6").gamesToday);
        assertEquals(View.VISIBLE, mapping.getBinding().llPp.getVisibility());
    }

    @Test
    public void atTheDailyLimitTheFatigueNoticeComesFirstAndALaterTapGoesToMatching() throws Exception {
        GameMathChooseActivity choice = openMatchChoice("code-m2", 10);
        assertEquals(View.GONE, choice.getBinding().topView.getVisibility());
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog.contentText).contains("疲劳游戏时间"));
        dialog.dismiss();
        ((GameMathChooseActivity.ContentViewHolder) choice.getBinding().recyclerView.findViewHolderForAdapterPosition(0))
                .getBinding().imageView.performClick();
        AppDriver.settle();
        Intent started = shadowOf(choice).getNextStartedActivity();
        assertEquals(MappingActivity.class.getName(), started.getComponent().getClassName());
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
