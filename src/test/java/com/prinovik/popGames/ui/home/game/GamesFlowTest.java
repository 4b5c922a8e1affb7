package com.prinovik.popGames.ui.home.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.DownloadListener;
import com.bytedance.bdtracker.DownloadRecord;
import com.bytedance.bdtracker.EndCause;
import com.bytedance.bdtracker.GameDownloadManager;
import com.gongwen.marqueen.MarqueeView;
import com.google.gson.JsonObject;
import com.liulishuo.okdownload.DownloadTask;
import com.prinovik.layagame.Adapter.Platform;
import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.home.ReceiveRewardDialog;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.index.LoginActivity;
import com.prinovik.popGames.ui.widget.DownloadLoadingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.zip.ZipFile;

/** The games tab: the list from the server, a game's download, the game screen and its tasks. */
@RunWith(RobolectricTestRunner.class)
public class GamesFlowTest {

    private AppDriver driver;
    private Context context;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        context = RuntimeEnvironment.getApplication();
    }

    private MainActivity signIn(String code) throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, code));
        return (MainActivity) AppDriver.next(login);
    }

    private static IndexGameFragment gamesTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexGameFragment) {
                return (IndexGameFragment) f;
            }
        }
        throw new AssertionError("no games tab");
    }

    /** Waits for the download threads and the main looper. */
    private static void settleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            AppDriver.settle();
        }
    }

    /**
     * Opens the single-player list and taps its first row (泡泡消除, 1001): the tap downloads the
     * game once the common package is in, and the finished download starts it.
     */
    private GameActivity openFirstGame(MainActivity main) throws Exception {
        IndexGameFragment tab = gamesTab(main);
        tab.getBinding().thirdLayout.performClick();
        AppDriver.settle();
        settleUntil(() -> GameDownloadManager.instance.isFinished(-999));
        tab.getCurrentFragment().getBinding().rcvGame.getChildAt(0).performClick();
        settleUntil(() -> GameDownloadManager.instance.isFinished(1001));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        return (GameActivity) AppDriver.launch(started);
    }

    @Test
    public void theSingleGamesTabListsTheServersGamesAndAClickDownloadsThenStartsTheGame() throws Exception {
        MainActivity main = signIn("code-g1");
        GameActivity game = openFirstGame(main);
        String screen = AppDriver.dump(main, "games");
        assertTrue(screen, screen.contains("泡泡消除") && screen.contains("跳一跳"));
        assertTrue("the common package comes first", AppPrefs.prefs.isDownloaded(-999));
        assertTrue(AppPrefs.prefs.isDownloaded(1001));
        try (ZipFile zip = new ZipFile(new File(GameDownloadManager.getRootDir(), "1001/update.zip"))) {
            assertNotNull(zip.getEntry("game.json"));
        }
        View row = gamesTab(main).getCurrentFragment().getBinding().rcvGame.getChildAt(0);
        assertEquals("the row's ring runs to the package's length", new File(GameDownloadManager.getRootDir(), "1001/update.zip").length(),
                ((DownloadLoadingView) row.findViewById(com.prinovik.popGames.R.id.item_game_view)).getMaxProgress());
        assertEquals(1001, game.getGameItem().getId());
        assertEquals(game, Platform.appClient);

        // A game whose package the server lacks ends as an error and is not marked downloaded.
        EndCause[] end = new EndCause[1];
        GameDownloadManager.instance.addListener(4242, null, new DownloadListener() {
            @Override
            public void onEnd(DownloadTask task, EndCause cause, Exception e, DownloadRecord.DownloadRecordModel model) {
                end[0] = cause;
            }
        });
        GameDownloadManager.instance.startGameDownload(4242);
        settleUntil(() -> end[0] != null);
        assertEquals(EndCause.ERROR, end[0]);
        assertFalse(GameDownloadManager.instance.isDownloading(4242) || GameDownloadManager.instance.isFinished(4242));
    }

    @Test
    public void theGamesTabsMarqueeHasARowForEachWithdrawAndGiftExchangeOfThePlayers() throws Exception {
        signIn("code-g7");
        JsonObject withdraw = new JsonObject();
        withdraw.addProperty("tier", "0.3");
        driver.server.user("openid-code-g7").withdraws.add(withdraw);
        JsonObject gift = new JsonObject();
        gift.addProperty("shopId", 1);
        gift.addProperty("shopName", "话费券");
        gift.addProperty("day", "2020-01-01");
        driver.server.user("openid-code-g7").giftExchanges.add(gift);
        MarqueeView marquee = gamesTab(signIn("code-g8")).getBinding().announcementBinding.marqueeView;
        assertEquals(2, marquee.getChildCount());
        assertEquals("0.3", ((TextView) marquee.getChildAt(0).findViewById(R.id.tv_cash)).getText().toString());
        assertEquals("话费券", ((TextView) marquee.getChildAt(1).findViewById(R.id.tv_shop)).getText().toString());
    }

    @Test
    public void outOfPlaysTheGameOffersAVideoWhileTheServerHasSomeLeftAndInvitationsAfter() throws Exception {
        MainActivity main = signIn("code-g2");
        GameActivity game = openFirstGame(main);
        Platform.notEnoughBean();
        AppDriver.settle();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("看视频", dialog.confirmBtnText);
        dialog.dismiss();

        driver.server.user("openid-code-g2").adsWatched = 5;
        Platform.notEnoughBean();
        AppDriver.settle();
        assertEquals("去邀请", ((CommonDialog) ShadowDialog.getLatestDialog()).confirmBtnText);
    }

    @Test
    public void theGamesGoldAnimationShowsTheCoinsTheServerCredited() throws Exception {
        MainActivity main = signIn("code-g3");
        GameActivity game = openFirstGame(main);
        driver.server.user("openid-code-g3").gold += 50;
        Platform.showGoldAnim("50", "sign");
        AppDriver.settle();
        assertEquals(550, game.getUserBean().getGold_coin());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReceiveRewardDialog);
    }

    @Test
    public void aCallTheGamePostsJustBeforeItExitsGoesWithTheGame() throws Exception {
        MainActivity main = signIn("code-g9");
        GameActivity game = openFirstGame(main);
        Platform.showToast("再来一局");
        game.onGameExit();
        AppDriver.settle();
        assertTrue(game.isFinishing());
        assertNull(Platform.appClient);
    }

    @Test
    public void aSinglePlayerResultCardShowsThePictureOfTheGame() throws Exception {
        MainActivity main = signIn("code-g6");
        GameActivity game = openFirstGame(main);
        AppDriver.settle();
        Platform.shareGameResult("玩家e-g6", "avatars/g6.png", "", "", "");
        AppDriver.settle();
        GameResultShareActivity share = (GameResultShareActivity) AppDriver.next(game);
        // The card's picture is the file the game's result call wrote.
        assertTrue(new File(com.bytedance.bdtracker.StorageUtils.getImageDir(), "share.png").length() > 0);
        assertNotNull(share.getBinding().ivShareImage.getDrawable());
    }

    @Test
    public void aVideoTheGameAsksForIsReportedToItOnlyOnceItPlayedToItsEnd() throws Exception {
        MainActivity main = signIn("code-g5");
        GameActivity game = openFirstGame(main);
        Platform.playVideoAD();
        AppDriver.settle();
        assertTrue(ShadowLog.getLogsForTag("ExportJavaFunction").isEmpty());

        ReflectionHelpers.callInstanceMethod(game, "performPause");
        ReflectionHelpers.callInstanceMethod(game, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "ad closed"));
        AppDriver.settle();
        assertTrue(ShadowLog.getLogsForTag("ExportJavaFunction").get(0).msg.endsWith(".playVideoAD -> "));
    }
}
