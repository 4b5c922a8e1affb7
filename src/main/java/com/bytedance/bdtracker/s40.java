package com.bytedance.bdtracker;

/**
 * The install channel, resolved once at start by PopApplication and read by the screens that
 * report it.
 */
public final class s40 {
    public static String a = "";

    public static void a(String channel) {
        a = channel == null ? "" : channel;
    }
}
