package com.prinovik.popGames;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.bdtracker.ActivityUtils;
import com.bytedance.bdtracker.AdPlatform;
import com.bytedance.bdtracker.AppChannel;
import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.ExternalScreenshotObserver;
import com.bytedance.bdtracker.InternalScreenshotObserver;
import com.bytedance.bdtracker.ManagerConfig;
import com.bytedance.bdtracker.RewardVideoAdManager;
import com.bytedance.bdtracker.ToastUtils;
import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.service.PopPushIntentService;
import com.prinovik.popGames.service.PopPushService;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Application entry point; it resolves the install channel before any SDK that reports it, then
 * sets up analytics, crash reporting, push and the screenshot manager.
 */
public final 
class PopApplication extends Application {
    public static PopApplication instance;
    public static final Companion Companion;
    public ManagerConfig manager;

    public static Context getAppContext() {
        return Companion.getInstance();
    }

    public final ManagerConfig getManager() {
        return  manager;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Assigned first so that Companion.getInstance() works for anything that runs later in
        // onCreate.
        instance = this;
        // Channel lookup order: a value already in AppChannel.name, then the stored channel, then the
        // manifest's, and finally the "PopGames" default.
        if (!TextUtils.isEmpty(AppChannel.name)) {
        } else {
            AppChannel.set(AppPrefs.prefs.getAppChannel());
        }
        // The manifest is only consulted when the earlier lookups found nothing. A value found there is
        // written back to AppPrefs.
        if (!TextUtils.isEmpty(AppChannel.name) || TextUtils.isEmpty(ActivityUtils.getChannel(getApplicationContext()))) {
        } else {
            String channel = ActivityUtils.getChannel(getApplicationContext());
            AppChannel.name = channel;
            AppPrefs.prefs.setAppChannel(AppChannel.name);
        }
        // The default means UMConfigure.init below never receives an empty channel.
        if (TextUtils.isEmpty(AppChannel.name)) {
            AppChannel.name = "PopGames";
        }
        ToastUtils.log(new StringBuilder("Channel is ").append(AppChannel.name).toString());
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).setContext(this).autoClear(false);
        RewardVideoAdManager.INSTANCE.init(this, AdPlatform.BYTEDANCE_CSJ);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AppChannel.name, 1, "");
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        String packageName = getPackageName();
        
        // The process name comes from /proc/<pid>/cmdline. Any failure leaves str null, and null
        // is treated like the main process.
        int myPid = android.os.Process.myPid();
        String str = null;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            str = bufferedReader.readLine();
            if (!TextUtils.isEmpty(str)) {
                // cmdline is padded with NUL characters, strip them together with whitespace
                str = str.trim();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            // The reader is closed even when readLine throws. A failed close is only logged.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);
        // Only the main process (or an unknown one) uploads crash reports
        userStrategy.setUploadProcess(str == null || str.equals(packageName));
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, userStrategy);
        PushManager.getInstance().initialize(getApplicationContext(), PopPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), PopPushIntentService.class);
        ManagerConfig.checkMainThread();
        manager = new ManagerConfig(this);
        ManagerConfig managerConfig = manager;
        if (managerConfig != null) {
            ManagerConfig.checkMainThread();
            // The messages are cleared before both observers are created. Each is started right after
            // it is assigned.
            managerConfig.messages.clear();
            managerConfig.primaryConfig = new InternalScreenshotObserver(managerConfig.context, managerConfig);
            managerConfig.primaryConfig.a();
            managerConfig.fallbackConfig = new ExternalScreenshotObserver(managerConfig.context, managerConfig);
            managerConfig.fallbackConfig.a();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Only valid after onCreate has set app. Before that it throws a NullPointerException.
         */
        public final PopApplication getInstance() {
            PopApplication application = instance;
            if (application != null) {
                return application;
            }
            throw null;
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
    }
}
