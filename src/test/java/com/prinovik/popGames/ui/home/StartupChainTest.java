package com.prinovik.popGames.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.time.LocalDate;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.BindingOverlay;
import com.bytedance.bdtracker.CheckInDialog;
import com.bytedance.bdtracker.UpdateDialog;
import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.databinding.ActivityMainBindingImpl;
import com.prinovik.popGames.databinding.GuideMainIndexBinding;
import com.prinovik.popGames.ui.index.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's startup chain: agreement, update check, daily check-in, notices on resume. */
@RunWith(RobolectricTestRunner.class)
public class StartupChainTest {

    private AppDriver driver;
    private Application app;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Signs in with a new WeChat code and accepts the agreement the main screen asks for. */
    private MainActivity signIn(String code) throws Exception {
        Activity login = AppDriver.launch(new Intent(app, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(app, 0, code));
        return accept((MainActivity) awaitNext(login));
    }

    private MainActivity accept(MainActivity main) {
        AlertDialog agreement = await(AlertDialog.class, main);
        assertNotNull("the agreement is asked for", agreement);
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        return main;
    }

    /** Starts the app again: the stored user signs in and the main screen opens. */
    private MainActivity reopen() throws Exception {
        ShadowDialog.reset();
        Activity index = AppDriver.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return (MainActivity) awaitNext(index);
    }

    /** Lets the server's answers arrive (a busy machine may need more than one round) until the dialog shows. */
    private static <T extends Dialog> T await(Class<T> type, Activity over) {
        for (int i = 0; i < 20 && shown(type, over) == null; i++) {
            AppDriver.settle();
        }
        return shown(type, over);
    }

    /** The activity that from started, once it has been started. */
    private static Activity awaitNext(Activity from) throws Exception {
        Activity next = AppDriver.next(from);
        for (int i = 0; i < 20 && next == null; i++) {
            AppDriver.settle();
            next = AppDriver.next(from);
        }
        return next;
    }

    /**
     * The last dialog of this type on screen over this activity, or null (activities of earlier
     * tests stay alive and still hear the bus).
     */
    private static <T extends Dialog> T shown(Class<T> type, Activity over) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (type.isInstance(dialog) && dialog.isShowing() && context == over) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    @Test
    public void anAcceptedAgreementIsNotAskedAgain() throws Exception {
        Activity login = AppDriver.launch(new Intent(app, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(app, 0, "code-a"));
        MainActivity main = (MainActivity) awaitNext(login);
        // 查看协议 opens the agreement page, the one the login screen's protocol text opens.
        await(AlertDialog.class, main).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        WebView page = AppDriver.next(main).findViewById(com.prinovik.popGames.R.id.webview);
        assertEquals("https://res.app-terms.example/user-agreement.html", shadowOf(page).getLastLoadedUrl());
        accept(main);
        assertTrue(AppPrefs.prefs.isAgreeAgreement());
        MainActivity again = reopen();
        AppDriver.settle();
        assertNull(shown(AlertDialog.class, again));
    }

    @Test
    public void aForcedUpdateOpensTheDownloadAndStaysUp() throws Exception {
        driver.server.offerUpdate(1, "修复了已知问题", "https://downloads.example/popgames.apk");
        MainActivity main = signIn("code-u");
        UpdateDialog update = await(UpdateDialog.class, main);
        assertNotNull(update);
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://downloads.example/popgames.apk", shadowOf(app).getNextStartedActivity().getDataString());
        update.onBackPressed();
        assertTrue("a forced update cannot be put off", update.isShowing());
        assertNull("nothing runs past it", shown(CheckInDialog.class, main));
    }

    @Test
    public void anOptionalUpdatePutOffLeadsToTheCheckIn() throws Exception {
        driver.server.offerUpdate(2, "新增了游戏", "https://downloads.example/popgames.apk");
        MainActivity main = signIn("code-o");
        assertNull(shown(CheckInDialog.class, main));
        await(UpdateDialog.class, main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertNotNull(await(CheckInDialog.class, main));
    }

    @Test
    public void theHomeGuideShowsFirstAndClosingItLeadsToTheCheckIn() throws Exception {
        Activity login = AppDriver.launch(new Intent(app, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(app, 0, "code-g"));
        awaitNext(login);
        driver.server.user("openid-code-g").homeGuide = 0;
        MainActivity main = accept(reopen());
        BindingOverlay<?> guide = null;
        for (int i = 0; i < 20 && guide == null; i++) {
            AppDriver.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            guide = main.indexGameFragment.getCurrentFragment().getAdapter().getGuide();
        }
        assertEquals(View.VISIBLE, guide.binding.getRoot().getVisibility());
        assertNull("the check-in waits for the guide", shown(CheckInDialog.class, main));
        GuideMainIndexBinding binding = (GuideMainIndexBinding) guide.binding;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the hand's frames play", ((AnimationDrawable) binding.ivPp.getDrawable()).isRunning());
        assertEquals("the tip has faded in after the hand", 1f, binding.ivTips.getAlpha(), 0f);

        binding.imageFirst.performClick();
        AppDriver.settle();
        assertNotNull(await(CheckInDialog.class, main));
        assertEquals("the server keeps the guide as done", 1, driver.server.user("openid-code-g").homeGuide);
    }

    @Test
    public void aCheckInTheServerAlreadyHasTodayIsRecordedWithoutTheDialog() throws Exception {
        Activity login = AppDriver.launch(new Intent(app, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(app, 0, "code-s"));
        awaitNext(login);
        driver.server.user("openid-code-s").lastCheckIn = LocalDate.now().toString();
        MainActivity main = accept(reopen());
        for (int i = 0; i < 20 && !AppPrefs.prefs.isCheckedInToday(); i++) {
            AppDriver.settle();
        }
        assertTrue(AppPrefs.prefs.isCheckedInToday());
        assertNull(shown(CheckInDialog.class, main));
    }

    @Test
    public void checkInAddsTheDaysCoinsOnceADayAndTheTaskTabShowsIt() throws Exception {
        MainActivity main = signIn("code-c");
        await(CheckInDialog.class, main).binding.ivBtnCheckIn.performClick();
        ReceiveRewardDialog reward = await(ReceiveRewardDialog.class, main);
        assertEquals(520, driver.server.user("openid-code-c").gold);
        assertEquals("+ 20", reward.binding.rewardText.getText().toString());

        MainActivity again = reopen();
        TextView badge = ((ActivityMainBindingImpl) again.getBinding()).unreadBadge;
        for (int i = 0; i < 20 && badge.getVisibility() != View.VISIBLE; i++) {
            AppDriver.settle();
        }
        assertNull("not offered again the same day", shown(CheckInDialog.class, again));
        assertEquals("the claimable check-in task counts on the task tab", "1",
                badge.getText().toString());
    }

    @Test
    public void doublingTheCheckInRewardAfterTheVideoAddsTheCoinsAgain() throws Exception {
        MainActivity main = signIn("code-d");
        await(CheckInDialog.class, main).binding.ivBtnCheckIn.performClick();
        ReceiveRewardDialog reward = await(ReceiveRewardDialog.class, main);
        reward.binding.tvBtnDoubleReceive.performClick();
        shown(AlertDialog.class, main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("nothing is doubled while the video plays", 520, driver.server.user("openid-code-d").gold);

        // The video's screen closes and the app comes back to the front.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "the video closed"));
        for (int i = 0; i < 20 && driver.server.user("openid-code-d").gold == 520; i++) {
            AppDriver.settle();
        }
        assertEquals(540, driver.server.user("openid-code-d").gold);
    }
}
