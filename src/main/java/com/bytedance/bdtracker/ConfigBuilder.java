/*
 * Mutable holder of tracker settings. Only the Android context is fixed at construction. Every
 * other field is public and keeps its Java default (null, 0 or false) until a caller assigns it.
 */
package com.bytedance.bdtracker;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class ConfigBuilder {
    public final Context context;
    public int channel;
    public boolean debugMode;
    public Sampler sampler;
    public ExecutorService workExecutor;
    public ExecutorService ioExecutor;
    public ExecutorService sendExecutor;
    public int retryCount;
    public StorageConfig storageConfig;
    public IoProvider ioProvider;
    public Encryptor encryption;
    public TrackerLogger logger;
    public HeaderProvider headerProvider;
    public EventSender sender;

    public ConfigBuilder(Context context) {
        this.context = context;
    }
}
