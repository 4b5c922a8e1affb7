/*
 * Holds the SDK's app-wide settings behind one shared instance. Most accessors first ask
 * SdkEnv.useSharedStorage(). When it is true, getters read from PrefsHelper under the
 * "sp_global_info" group and ignore the fields. Setters write there too and always update the
 * public field, which is the only source when shared storage is off. The constructor needs an
 * application context: it hands the context to PrefsHelper and registers stateHolder for activity
 * lifecycle callbacks, which is where isStarted reads its flag.
 */
package com.bytedance.bdtracker;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SdkConfig {

    /**
     * Created during class initialization, so the first use of SdkConfig runs the constructor. If
     * AppContextProvider has no context yet, that first use fails with the constructor's
     * NullPointerException inside an initializer error.
     */
    public static final SdkConfig INSTANCE = new SdkConfig();

    /**
     * TextUtils.isEmpty is true for both null and "", so either one is rejected.
     */
    public static void checkAppId(final String appId) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appid不能为空");
        }
    }

    public static void checkAppName(final String appName) {
        if (TextUtils.isEmpty(appName)) {
            throw new IllegalArgumentException("name不能为空");
        }
    }

    public boolean isStarted() {
        return stateHolder.started.get();
    }

    @NonNull
    public String getAppId() {
        // In shared mode the stored value wins even if the field was set, and the result is null
        // when nothing was ever stored under app_id.
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getString("sp_global_info", "app_id", null);
        }
        return this.appId;
    }

    @NonNull
    public String getAppName() {
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getString("sp_global_info", "name", null);
        }
        return this.appName;
    }

    public boolean isPaid() {
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getBoolean("sp_global_info", "is_paid", false);
        }
        return this.paid;
    }

    @Nullable
    public String getKeywords() {
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getString("sp_global_info", "keywords", null);
        }
        return this.keywords;
    }

    @Nullable
    public String getExtraData() {
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getString("sp_global_info", "extra_data", null);
        }
        return this.extraData;
    }

    public int getTitleBarTheme() {
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getInt("sp_global_info", "title_bar_theme", 0);
        }
        return this.titleBarTheme;
    }

    public boolean isAllowShowNotify() {
        if (SdkEnv.useSharedStorage()) {
            // The default of true here matches the field's initial value, so both modes agree
            // before any setter call.
            return PrefsHelper.INSTANCE.getBoolean("sp_global_info", "allow_show_notify", true);
        }
        return this.allowShowNotify;
    }

    public boolean isAllowLpWhenScreenLock() {
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getBoolean("sp_global_info", "allow_lp_when_screen_lock", false);
        }
        return this.allowLpWhenScreenLock;
    }

    /**
     * Lazily built on the first call and reused after that. It is never persisted, so storage mode
     * does not affect it.
     */
    public WorkerPool getThreadPool() {
        if (this.threadPool == null) {
            this.threadPool = new WorkerPool(10, 8);
        }
        return this.threadPool;
    }

    public boolean isUseTexture() {
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getBoolean("sp_global_info", "is_use_texture", false);
        }
        return this.useTexture;
    }

    public Bitmap getPauseIcon() {
        // In shared mode the icon comes only from a Base64 string in prefs. An empty value or any
        // failure while decoding the Base64 or the image gives null, and the field is not used as
        // a fallback.
        if (SdkEnv.useSharedStorage()) {
            String base64 = PrefsHelper.INSTANCE.getString("sp_global_info", "pause_icon", null);
            if (!TextUtils.isEmpty(base64)) {
                try {
                    final byte[] data = Base64.decode(base64, Base64.DEFAULT);
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Throwable ignored) {
                }
            }
            return null;
        }

        return this.pauseIcon;
    }

    /**
     * A stored comma list such as "a,b" becomes ["a", "b"]. With no stored value, or outside
     * shared mode, the field is returned as is.
     */
    public String[] getNeedClearTaskReset() {
        if (SdkEnv.useSharedStorage()) {
            String value = PrefsHelper.INSTANCE.getString("sp_global_info", "need_clear_task_reset", null);
            if (!TextUtils.isEmpty(value)) {
                return value.split(",");
            }
        }
        return needClearTaskReset;
    }

    public void setAppId(@NonNull String appId) {
        // Validation comes before any write, so an empty id reaches neither prefs nor the field.
        SdkConfig.checkAppId(appId);
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "app_id", appId);
        }
        this.appId = appId;
    }

    public int getAge() {
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getInt("sp_global_info", "age", 0);
        }
        return this.age;
    }

    public int getGender() {
        if (SdkEnv.useSharedStorage()) {
            return PrefsHelper.INSTANCE.getInt("sp_global_info", "gender", 0);
        }
        return this.gender;
    }

    public void setAppName(@NonNull String appName) {
        SdkConfig.checkAppName(appName);
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "name", appName);
        }
        this.appName = appName;
    }

    public void setTitleBarTheme(int titleBarTheme) {
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "title_bar_theme", titleBarTheme);
        }
        this.titleBarTheme = titleBarTheme;
    }

    /**
     * Shared mode compares the decimal text of state against each entry of the stored comma list,
     * skipping empty entries. For example, a stored "1,4," with state 4 returns true, while state
     * 2 returns false.
     */
    public boolean hasNetworkState(int state) {
        if (SdkEnv.useSharedStorage()) {
            String networkValue = PrefsHelper.INSTANCE.getString("sp_global_info", "network_state", null);
            if (!TextUtils.isEmpty(networkValue)) {
                final String[] states = networkValue.split(",");
                if (states.length > 0) {
                    for (String s : states) {
                        if (TextUtils.isEmpty(s)) {
                            continue;
                        }
                        if (String.valueOf(state).equals(s)) {
                            return true;
                        }
                    }
                }
            } else {
                // With no stored list, only 4 counts as allowed, which mirrors the default the
                // constructor puts into networkStates.
                return state == 4;
            }
            return false;

        }
        // Outside shared mode the check uses the in-memory synchronized set.
        return this.networkStates.contains(state);
    }

    public void setPaid(boolean paid) {
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "is_paid", paid);
        }
        this.paid = paid;
    }

    public void setAllowLpWhenScreenLock(boolean allowLpWhenScreenLock) {
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "allow_lp_when_screen_lock", allowLpWhenScreenLock);
        }
        this.allowLpWhenScreenLock = allowLpWhenScreenLock;
    }

    public void setGender(int gender) {
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "gender", gender);
        }
        this.gender = gender;
    }

    /**
     * A null argument leaves the current set untouched, while any other call replaces the whole
     * set.
     */
    public void setNetworkStates(int... networkStates) {
        if (networkStates == null) {
            return;
        }
        try {
            this.networkStates.clear();
            for (int state : networkStates) {
                this.networkStates.add(state);
            }
            // Each value is written with a trailing comma, so {1, 4} is stored as "1,4," in
            // HashSet iteration order. An empty call clears the set but writes nothing to prefs.
            if (SdkEnv.useSharedStorage()) {
                if (!this.networkStates.isEmpty()) {
                    Iterator<Integer> iterator = this.networkStates.iterator();
                    StringBuilder result = new StringBuilder();
                    while (iterator.hasNext()) {
                        result.append(iterator.next());
                        result.append(",");
                    }
                    PrefsHelper.INSTANCE.put("sp_global_info", "network_state", result.toString());
                }
            }
        } catch (Throwable ignored) {
            // Any failure is printed and swallowed, so callers never see an exception from this
            // method.
            ignored.printStackTrace();
        }
    }

    public void setKeywords(@Nullable String keywords) {
        // The length limit of 1000 is only passed to ActivityUtils.check for non-empty text. Null
        // or "" is stored as given.
        if (!TextUtils.isEmpty(keywords)) {
            ActivityUtils.check(keywords.length() <= 1000, "keyword超长, 最长为1000");
        }
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "keywords", keywords);
        }
        this.keywords = keywords;
    }

    /**
     * Switch of notification display
     *
     * @param allowShowNotify true it will display, while false not.
     */
    public void setAllowShowNotify(boolean allowShowNotify) {
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "allow_show_notify", allowShowNotify);
        }
        this.allowShowNotify = allowShowNotify;
    }

    public void setExtraData(@Nullable String extraData) {
        if (!TextUtils.isEmpty(extraData)) {
            // This uses the same 1000-character rule as setKeywords, and again only non-empty
            // values are checked.
            ActivityUtils.check(extraData.length() <= 1000, "data超长, 最长为1000");
        }
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "extra_data", extraData);
        }
        this.extraData = extraData;
    }

    public void setUseTexture(boolean useTexture) {
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "is_use_texture", useTexture);
        }
        this.useTexture = useTexture;
    }

    public void setAge(int age) {
        // Negative ages are handed to ActivityUtils.check before any value is stored.
        ActivityUtils.check(age >= 0, "年龄不能为负数");
        if (SdkEnv.useSharedStorage()) {
            PrefsHelper.INSTANCE.put("sp_global_info", "age", age);
        }
        this.age = age;
    }

    public void setNeedClearTaskReset(String[] needClearTaskReset) {
        if (SdkEnv.useSharedStorage()) {
            // A null or empty array writes nothing to prefs, but the field below is still
            // replaced.
            if (needClearTaskReset != null && needClearTaskReset.length > 0) {
                StringBuilder buffer = new StringBuilder();
                int index = 0;
                // index counts only the entries actually appended, so commas appear between kept
                // items and never before the first. For example, ["", "a", null, "b"] becomes
                // "a,b".
                for (String reset : needClearTaskReset) {
                    if (!TextUtils.isEmpty(reset)) {
                        if (index++ > 0) {
                            buffer.append(",");
                        }
                        buffer.append(reset);
                    }
                }
                String s = buffer.toString();
                // If every entry was empty, the joined string is "" and no prefs value is written.
                if (!TextUtils.isEmpty(s)) {
                    PrefsHelper.INSTANCE.put("sp_global_info", "need_clear_task_reset", s);
                }
            }
        }
        this.needClearTaskReset = needClearTaskReset;
    }

    public void setTrackListener(TrackListener trackListener) {

    }

    public void setEventListener(EventListener eventListener) {

    }

    public void onBackground() {

    }

    public void onForeground() {

    }

    public int gender = 0; // 性别
    @NonNull
    public String appId;  //必填 app id
    @NonNull
    public String appName;  //必填 app 名称
    public int titleBarTheme = 0;
    public boolean allowShowNotify = true; // 是否允许展示 Notification
    public boolean allowLpWhenScreenLock = false; // 是否允许锁屏情况下使用 lp
    /**
     * Synchronized because setNetworkStates clears and refills it while hasNetworkState may read
     * it.
     */
    public final Set<Integer> networkStates = Collections.synchronizedSet(new HashSet<>()); // 允许的网络状态
    public WorkerPool threadPool;
    public boolean useTexture = false;
    /**
     * No setter shown assigns this, and in shared mode getPauseIcon never reads it.
     */
    public Bitmap pauseIcon = null;
    public boolean paid; // 是否付费用户
    @Nullable
    public String keywords; // 搜索用词
    @Nullable
    public String extraData; // 扩展字段
    public int age; // 年龄
    public String[] needClearTaskReset; // 需要清楚的 taskReset
    public EventSink eventSink;
    /**
     * Registered for activity lifecycle callbacks in the constructor, and isStarted reads its
     * started flag.
     */
    public StateHolder stateHolder = new StateHolder();

    public SdkConfig() {
        final Context context = AppContextProvider.getContext();
        // Fails fast: the prefs access in every shared-mode accessor relies on this context.
        if (context == null) {
            throw new NullPointerException();
        }
        // PrefsHelper receives the context before any getter or setter can reach it.
        PrefsHelper.INSTANCE.context = context;
        // Seeds the default allowed network state, the same value hasNetworkState assumes when
        // nothing is stored.
        this.networkStates.add(4);
        // track activity lifecycle through the state holder
        Context appContext = AppContextProvider.getContext();
        // Callbacks go on the context itself when it is an Application, and otherwise on its
        // application context.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(stateHolder);
        } else if (appContext != null && appContext.getApplicationContext() != null) {
            ((Application) appContext.getApplicationContext()).registerActivityLifecycleCallbacks(stateHolder);
        }
    }

}
