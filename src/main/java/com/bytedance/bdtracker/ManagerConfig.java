/*
 * Holds a non-null Context, a message list, a list of message listeners and two config holders
 * that the constructor leaves null, plus a check that the caller is on the main thread.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ManagerConfig {

    public final List<String> messages = new ArrayList<>();
    public Context context;
    public ConfigHolder primaryConfig;
    public ConfigHolder fallbackConfig;
    public LinkedList<MessageListener> callbacks = new LinkedList<>();

    public ManagerConfig(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The context must not be null.");
        }
        this.context = context;

    }

    /** 检查是否在主线程 */
    public static void checkMainThread() {
        // A thread with no Looper gets null from myLooper, which also fails this comparison and
        // throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call the method must be in main thread: ");
        }
    }

    /** 消息回调 */
    public interface MessageListener {
        void onMessage(String msg);
    }
}
