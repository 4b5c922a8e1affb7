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
        for (int n = 1; screen != null && n <= 10; n++) {
            System.out.println(AppDriver.dump(screen, n + "-" + screen.getClass().getSimpleName()));
            screen = AppDriver.next(screen);
        }
    }
}
