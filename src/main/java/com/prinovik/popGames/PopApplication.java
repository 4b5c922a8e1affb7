package com.prinovik.popGames;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.bdtracker.f50;
import com.bytedance.bdtracker.g40;
import com.bytedance.bdtracker.h40;
import com.bytedance.bdtracker.kj0;
import com.bytedance.bdtracker.p10;
import com.bytedance.bdtracker.p50;
import com.bytedance.bdtracker.r50;
import com.bytedance.bdtracker.s40;
import com.bytedance.bdtracker.s50;
import com.bytedance.bdtracker.u3;
import com.bytedance.bdtracker.u50;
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

/**
 * Application entry point; it resolves the install channel before any SDK that reports it, then
 * sets up analytics, crash reporting, push and the u50 manager.
 */
public final 
class PopApplication extends Application {
    public static PopApplication app;
    public static final Companion Companion;
    public u50 manager;

    public final u50 getManager() {
        return  manager;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Assigned first so that Companion.getInstance() works for anything that runs later in
        // onCreate.
        app = this;
        // Channel lookup order: a value already in s40.a, then f50.a.a(), then p10.i(context), and
        // finally the "PopGames" default.
        if (!TextUtils.isEmpty(s40.a)) {
        } else {
            s40.a(f50.a.a());
        }
        // p10.i is only consulted when the earlier lookups found nothing. A value found there is
        // written back through f50.a.a(String).
        if (!TextUtils.isEmpty(s40.a) || TextUtils.isEmpty(p10.i(getApplicationContext()))) {
        } else {
            String channel = p10.i(getApplicationContext());
            s40.a = channel;
            f50.a.a(s40.a);
        }
        // The default means UMConfigure.init below never receives an empty channel.
        if (TextUtils.isEmpty(s40.a)) {
            s40.a = "PopGames";
        }
        p50.a(u3.a("Channel is ").append(s40.a).toString());
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).supportBroadcast(this).autoClear(false);
        g40.c.a(this, h40.BYTEDANCE_CSJ);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", s40.a, 1, "");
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
        u50.a();
        manager = new u50(this);
        u50 managerConfig = manager;
        if (managerConfig != null) {
            u50.a();
            // The a collection is cleared before d and e are created. Each is started right after
            // it is assigned.
            managerConfig.a.clear();
            managerConfig.d = new r50(managerConfig.b, managerConfig);
            managerConfig.d.a();
            managerConfig.e = new s50(managerConfig.b, managerConfig);
            managerConfig.e.a();
        }
    }

    public static final class Companion {
        public Companion(kj0 constructorMarker) {
        }

        /**
         * Only valid after onCreate has set app. Before that it throws a NullPointerException.
         */
        public final PopApplication getInstance() {
            PopApplication application = app;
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
