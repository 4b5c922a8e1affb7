/*
 * Lazily builds and caches process-wide tracker singletons in volatile static fields, using
 * double-checked locking in each getter. The queue, HTTP client and storage getters return no-op
 * objects while TrackerSwitch is off, and choose sub-process variants when ProcessHelper reports a
 * sub-process. The application context comes from ApplicationHolder, which reads the Application
 * by reflection, or else from the context passed to initAppContext, and whichever is set first is
 * kept.
 */
package com.bytedance.bdtracker;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class AppContextProvider {
    /**
     * Assigned at most once by initAppContext and read directly, with no lazy lookup, by the
     * getters that build context-backed components.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile Context appContext;

    public static volatile EventQueue<TrackEvent> eventQueue;
    public static volatile CacheStore<TrackEvent> cacheStore;
    public static volatile RequestClient httpClient;
    public static volatile Tracker tracker;
    public static volatile SessionConfig sessionConfig;
    public static volatile Storage storage;

    /**
     * Falls back to initAppContext(null), which can only use the reflected Application, so the
     * result is still null if that lookup failed.
     */
    public static Context getAppContext() {
        if (appContext == null) {
            initAppContext(null);
        }

        return appContext;
    }

    public static EventQueue<TrackEvent> getEventQueue() {
        // The no-op result is not cached, so if the switch is enabled later the next call builds
        // the real queue.
        if (!TrackerSwitch.isEnabled()) {
            return ((EventQueue.Factory) null).noOp();
        }

        if (eventQueue == null) {
            // Shares the class monitor with initAppContext and getCacheStore, and the nested
            // getCacheStore call below re-enters it, which Java monitors allow. The volatile field
            // lets threads that skip the lock see only a fully built queue.
            synchronized (AppContextProvider.class) {
                if (eventQueue == null) {
                    if (ProcessHelper.isSubProcess()) {
                        eventQueue = new SubProcessEventQueue();
                    } else {
                        // Uses the appContext field directly, so a context must be initialised
                        // before the first call. The long arguments evaluate to 120000, 15000,
                        // 86400000 and 600000.
                        eventQueue = new EventQueue<>(
                                new EventStore(appContext),
                                AppContextProvider.getCacheStore(),
                                new UploadStrategy.Config(1, 2 * 60 * 1000L, 15 * 1000L, 5, 24 * 60 * 60 * 1000L, 10 * 60 * 1000L),
                                new NetworkMonitor(appContext));
                    }
                }
            }
        }

        return eventQueue;
    }

    public static CacheStore<TrackEvent> getCacheStore() {
        if (cacheStore == null) {
            synchronized (AppContextProvider.class) {
                if (cacheStore == null) {
                    cacheStore = new DefaultCacheStore(appContext);
                }
            }
        }

        return cacheStore;
    }

    public static RequestClient getHttpClient() {
        if (!TrackerSwitch.isEnabled()) {
            return NoOpRequestClient.getInstance();
        }

        if (httpClient == null) {
            // Locks RequestClient.class, not the AppContextProvider monitor that getEventQueue and
            // initAppContext hold.
            synchronized (RequestClient.class) {
                if (httpClient == null) {
                    if (ProcessHelper.isSubProcess()) {
                        httpClient = new SubProcessRequestClient();
                    } else {
                        httpClient = new DefaultRequestClient(appContext, new RequestClientConfig(appContext));
                    }
                }
            }
        }

        return httpClient;
    }

    public static Tracker getTracker() {
        if (tracker == null) {
            synchronized (Tracker.class) {
                if (tracker == null) {
                    tracker = new Tracker();
                }
            }
        }

        return tracker;
    }

    public static SessionConfig getSessionConfig() {
        if (sessionConfig == null) {
            synchronized (Tracker.class) {
                if (sessionConfig == null) {
                    // The config is loaded into a local first and only then published, so no
                    // thread can read it before load() has finished. This shares the Tracker.class
                    // lock with getTracker.
                    SessionConfig config = new SessionConfig();
                    config.load();
                    sessionConfig = config;
                }
            }
        }

        return sessionConfig;
    }

    public static Storage getStorage() {
        if (!TrackerSwitch.isEnabled()) {
            return NoOpStorage.getInstance();
        }

        if (storage == null) {
            synchronized (DefaultStorage.class) {
                if (storage == null) {
                    if (ProcessHelper.isSubProcess()) {
                        storage = new SubProcessStorage();
                    } else {
                        storage = new DefaultStorage();
                    }
                }
            }
        }

        return storage;
    }

    /**
     * The reflective lookup in the static block runs once, on the first read of application,
     * normally from initAppContext.
     */
    public static class ApplicationHolder {
        @SuppressLint("StaticFieldLeak")
        public static volatile Application application;

        static {
            // Any Throwable, including a null activityThread after a failed first lookup, lands in
            // the outer catch and leaves application null for good, since the static block never
            // runs again.
            try {
                // Get the current Activity thread
                Object activityThread = null;
                try {
                    Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                    Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
                    currentActivityThreadMethod.setAccessible(true);
                    activityThread = currentActivityThreadMethod.invoke(null);
                } catch (Throwable e) {
                    Log.e("MyApplication", "ActivityThread get error, maybe api level <= 4.2.2", e);
                }

                // Get the Application object
                Class<?> clazz = activityThread.getClass();
                Method mApplication = clazz.getMethod("getApplication");
                application = (Application) mApplication.invoke(activityThread);
                Log.e("MyApplication", "application get success");
            } catch (Throwable e) {
                e.printStackTrace();
                Log.e("MyApplication", "application get failed", e);
            }
        }
    }

    /**
     * Static synchronized, so concurrent first calls assign appContext once and later calls change
     * nothing. The reflected Application wins, and the argument's application context is used only
     * when that is null.
     */
    public static synchronized void initAppContext(Context context) {
        if (appContext == null) {
            if (ApplicationHolder.application != null) {
                try {
                    appContext = ApplicationHolder.application;
                    if (appContext != null) {
                        return;
                    }
                } catch (Throwable ignored) {
                }
            }

            if (context != null) {
                appContext = context.getApplicationContext();
            }
        }
    }
}
