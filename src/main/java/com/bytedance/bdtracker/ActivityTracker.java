/*
 * Tracks which activity classes the app creates, resumes and destroys, and saves a header map to
 * preferences once. The constructor registers one lifecycle callback object on the application, so
 * tracking starts as soon as the tracker is built. Activities are recorded by class name, so two
 * instances of one class give two entries. On each resume, if a listener is set, the callback
 * reaches into that listener's header cache. The first time the provider's header holds a
 * "device_id" key, it writes the header as JSON under "header" and marks it saved.
 */
package com.bytedance.bdtracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {
    public Application application;
    public Callback listener;
    /**
     * Holds the class name plus the resume time in milliseconds, for example
     * "a.b.MainActivity(1234)". It is overwritten on every resume.
     */
    public String lastResumedActivity;
    public String lastCreatedActivity;
    public Context context;
    /**
     * Holds class names, not instances. Destroying one of two same-class instances removes just
     * one entry.
     */
    public List<String> createdActivities = new ArrayList<>();
    /**
     * Only ever grows here, so it keeps one entry per destruction.
     */
    public List<String> destroyedActivities = new ArrayList<>();

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle bundle) {
            String className = activity.getClass().getName();
            createdActivities.add(className);
            lastCreatedActivity = StringUtils2.appendConcat(className, "(")
                .append(String.valueOf(System.currentTimeMillis())).append(")").toString();
        }

        public void onActivityDestroyed(Activity activity) {
            String className = activity.getClass().getName();
            // The List.remove(Object) overload removes the first equal name and does nothing if
            // that name is absent.
            createdActivities.remove(className);
            destroyedActivities.add(className);
        }

        public void onActivityResumed(Activity activity) {
            String className = activity.getClass().getName();
            lastResumedActivity = StringUtils2.appendConcat(className, "(")
                .append(String.valueOf(System.currentTimeMillis())).append(")").toString();
            if (listener != null) {
                // The listener is cast to ActivityTrackerCallback, so any other Callback
                // implementation fails here with a ClassCastException.
                HeaderCache headerCache = ((ActivityTrackerCallback) listener).headerCache;
                // Persist the header once, as soon as it carries a device id.
                if (headerCache != null && !headerCache.headerSaved) {
                    ((HeaderProvider) headerCache.headerProvider).getHeader();
                    // Without "device_id" nothing is written and headerSaved stays false, so the
                    // check runs again on the next resume.
                    if (((HeaderProvider) headerCache.headerProvider).getHeader().containsKey("device_id")) {
                        Map<String, Object> header = ((HeaderProvider) headerCache.headerProvider).getHeader();
                        JSONObject object = new JSONObject();
                        for (String key : header.keySet()) {
                            // A JSONException is printed for that one key, and the loop goes on
                            // with the rest.
                            try {
                                object.put(key, header.get(key));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        headerCache.preferences.edit().putString("header", object.toString()).apply();
                        // Setting the flag after the asynchronous apply() stops later resumes from
                        // rewriting the stored header.
                        headerCache.headerSaved = true;
                    }
                }
            }
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }
    };

    /**
     * The context must have an Application as its application context, or the cast fails.
     */
    public ActivityTracker(Context context, ActivityTracker.Callback callback) {
        this.application = (Application) context.getApplicationContext();
        this.context = context.getApplicationContext();
        this.listener = callback;
        int sdkInt = Build.VERSION.SDK_INT;
        this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public interface Callback {
    }
}
