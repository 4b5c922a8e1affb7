package com.bytedance.bdtracker;

/**
 * The install channel, resolved once at start by PopApplication and read by the screens that
 * report it; and the game icons' address.
 */
public final class s40 {
    public static String a = "";

    public static void a(String channel) {
        a = channel == null ? "" : channel;
    }

    /** The icon of the game with this id, as the game list rows show it. */
    public static String a(int gameId) {
        return ImageUrlUtils.imageUrlForId(gameId);
    }
}
