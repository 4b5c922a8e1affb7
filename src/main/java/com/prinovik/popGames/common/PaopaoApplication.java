/*
 * Performs process-wide setup. It installs MultiDex, then in onCreate records the instance and
 * screen metrics in statics and initialises crash handling, Fresco image loading, GDT action
 * tracking and Bugly reporting. Other code reads instance, density, screenWidth and screenHeight
 * statically, so those values hold only after onCreate has run.
 */
package com.prinovik.popGames.common;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.prinovik.popGames.tools.EnvironmentUtil;
import com.qq.gdt.action.GDTAction;
import com.tencent.bugly.crashreport.CrashReport;

public class PaopaoApplication extends MultiDexApplication {
    public static PaopaoApplication instance;
    public static boolean isDebug;


    /**
     * MultiDex兼容
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must happen in attachBaseContext, before onCreate, so classes in secondary dex files can
        // load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls because CrashHandler is handed instance.
        instance = this;
        initInfo();
        CrashHandler.getInstance().init(instance);
        Fresco.initialize(this);
        GDTAction.init(this, "YOUR_GDT_USER_ACTION_SET_ID", "YOUR_GDT_APP_SECRET_KEY");
        initBugly();
    }

    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = EnvironmentUtil.getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the process whose name equals the package name uploads reports; if the process name
        // cannot be found, upload is allowed rather than skipped.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug, strategy);
    }

    public static PaopaoApplication getInstance() {
        return instance;
    }

    public static float density;
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Copied once at startup in the orientation of that moment; nothing here refreshes them on
     * rotation.
     */
    private void initInfo() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        density = dm.density;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
}
