package com.prinovik.popGames;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the manifest's launcher activity against the stand-in
 * server and writes each screen shown to target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        new AppDriver();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = AppDriver.launch(launcher);
        Activity last = screen;
        for (int n = 1; screen != null && n <= 10; n++) {
            System.out.println(AppDriver.dump(screen, n + "-" + screen.getClass().getSimpleName()));
            last = screen;
            screen = AppDriver.next(screen);
        }
        if (last instanceof com.prinovik.popGames.ui.index.LoginActivity) {
            // WeChat's part: the user authorises the app in WeChat, which answers with a code.
            AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, "start-code"));
            last = AppDriver.next(last);
        }
        if (last instanceof com.prinovik.popGames.ui.home.MainActivity) {
            com.prinovik.popGames.databinding.ActivityMainBinding tabs =
                    ((com.prinovik.popGames.ui.home.MainActivity) last).getBinding();
            android.view.View[] buttons = {tabs.tabGame, tabs.tabPersonal, tabs.tabInvite, tabs.tabRedEnvelope, tabs.tabTask};
            String[] names = {"games", "mine", "invite", "red-envelopes", "tasks"};
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].performClick();
                AppDriver.settle();
                System.out.println(AppDriver.dump(last, "main-" + (i + 1) + "-" + names[i]));
            }
        }
    }
}
