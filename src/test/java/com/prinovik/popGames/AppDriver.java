package com.prinovik.popGames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.bytedance.bdtracker.GameDownloadManager;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;

import popgames.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app against the stand-in server: starts the server, points the settings at it, follows screens. */
public final class AppDriver {

    public final StubServer server;
    /** The server of the test that runs now: settle() waits for the requests it answers. */
    private static StubServer running;

    public AppDriver() throws IOException {
        server = new StubServer();
        running = server;
        String base = server.start();
        System.setProperty("popgames.api", base + "ServiceCore/");
        System.setProperty("popgames.wx", base);
        System.setProperty("popgames.games", base);
        System.setProperty("popgames.cdn", base);
        System.setProperty("popgames.assets", base);
        resetEventBus();
        resetDownloads();
        // The device plays sounds: Robolectric's media player knows no media until it is told, and
        // MediaPlayer.create answers null for media it does not know. The media lasts a day, so the
        // main screen's looping music never comes round in a run's looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        // A device has room for the games it downloads; Robolectric's file system reports none,
        // and the downloader checks for room once the server gives a package's length.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100_000, 100_000, 100_000);
        // Android creates the manifest's providers before the app starts; Robolectric does not, so
        // OkDownload's, which hands the library the app's context, is created here.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.prinovik.popGames.com.liulishuo.okdownload");
    }

    /**
     * Each test is a new app process: the game downloads and OkDownload's instance start empty, not
     * holding an earlier test's unfinished tasks, whose answers would go to that test's looper.
     */
    private static void resetDownloads() {
        GameDownloadManager.taskIds.clear();
        GameDownloadManager.listeners.clear();
        try {
            Field singleton = OkDownload.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * LiveEventBus is one for the whole run: drop earlier tests' screens and values, and hand it
     * this test's application for its broadcast receiver.
     */
    private static void resetEventBus() {
        try {
            Field app = Class.forName("com.jeremyliao.liveeventbus.utils.AppUtils").getDeclaredField("sApplication");
            app.setAccessible(true);
            app.set(null, null);
            Object core = LiveEventBusCore.get();
            Field bus = LiveEventBusCore.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((java.util.Map<?, ?>) bus.get(core)).clear();
            Field registered = LiveEventBusCore.class.getDeclaredField("isRegisterReceiver");
            registered.setAccessible(true);
            registered.set(core, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LiveEventBus.config().setContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Lets the network answers arrive and the main looper run what they posted: a second at least,
     * then until half a second goes by with no main-looper work and no request at the server.
     */
    public static void settle() {
        int seen = -1;
        for (int i = 0, quiet = 0; i < 400 && (i < 40 || quiet < 20); i++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            int answered = running.answered.get();
            quiet = idle && answered == seen && running.busy.get() == 0 ? quiet + 1 : 0;
            seen = answered;
        }
        ShadowLooper.idleMainLooper();
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The activity that `from` started last, launched; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    /**
     * WeChat's part: the intent the WeChat app sends back to the app's WXEntryActivity after an
     * authorisation request (errCode 0 with a code, or -2 cancelled / -4 refused).
     */
    public static Intent wechatAuthResponse(Context context, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_paopao";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
        intent.putExtras(extras);
        intent.putExtra("_wxapi_command_type", resp.getType());
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return intent;
    }

    /** Writes the visible views' text to target/screens/NAME.txt and a picture to NAME.png. */
    public static String dump(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        describe(root, 0, out);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (PrintWriter w = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            w.print(out);
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
